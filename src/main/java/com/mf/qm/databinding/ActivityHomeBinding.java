/*
 * Binds the activity_home layout: a RelativeLayout root holding two FrameLayouts and an included
 * layout that gets its own LayoutMainFootTabsBinding. inflate creates the view, and bind fills the
 * typed fields or throws on the first missing id.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutMainFootTabsBinding flytFootMain;

  @NonNull
  public final FrameLayout otherContent;

  @NonNull
  public final RelativeLayout rootView;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView_, @NonNull FrameLayout flContent,
      @NonNull LayoutMainFootTabsBinding flytFootMain, @NonNull FrameLayout otherContent,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.flContent = flContent;
    this.flytFootMain = flytFootMain;
    this.otherContent = otherContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flyt_foot_main;
      // The included layout is found as a plain View and only then bound, so a missing include is
      // reported here by its flyt_foot_main id.
      View flytFootMain = rootView.findViewById(id);
      if (flytFootMain == null) {
        break missingId;
      }
      LayoutMainFootTabsBinding binding_flytFootMain = LayoutMainFootTabsBinding.bind(flytFootMain);

      id = R.id.other_content;
      FrameLayout otherContent = rootView.findViewById(id);
      if (otherContent == null) {
        break missingId;
      }

      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The root is passed twice, once for getRoot and once for the public rootView field; a root
      // of another type throws ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, flContent, binding_flytFootMain,
          otherContent, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
