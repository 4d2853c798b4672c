/*
 * Holds typed references to the views of the activity_comm_webview layout. inflate builds the
 * layout and hands its root to bind, which looks up the FrameLayout, ProgressBar and WebView by id
 * and fails on the first one that is absent.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;

public final class ActivityCommWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWebroot;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final WebView wvMain;

  private ActivityCommWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWebroot, @NonNull ProgressBar progressHorizontal,
      @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.flWebroot = flWebroot;
    this.progressHorizontal = progressHorizontal;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_comm_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_webroot;
      FrameLayout flWebroot = rootView.findViewById(id);
      if (flWebroot == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = rootView.findViewById(id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.wv_main;
      WebView wvMain = rootView.findViewById(id);
      if (wvMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException.
      return new ActivityCommWebviewBinding((LinearLayout) rootView, flWebroot, progressHorizontal,
          wvMain);
    }
    // Example: if fl_webroot is found but progress_horizontal is not, id still holds
    // R.id.progress_horizontal, wv_main is never looked up, and the message names
    // progress_horizontal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
