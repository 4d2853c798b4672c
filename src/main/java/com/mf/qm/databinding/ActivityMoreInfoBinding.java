/*
 * Binds the activity_more_info layout. inflate creates it, and bind finds the appVersionName
 * TextView, the clean_all_cache ItemCardView and the logo ImageView, returning them with the root
 * LinearLayout or throwing on the first missing id.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririvan.cc.commom.widget.item.ItemCardView;
import com.mf.qm.mmybbqm.R;

public final class ActivityMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionName;

  @NonNull
  public final ItemCardView cleanAllCache;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private ActivityMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersionName,
      @NonNull ItemCardView cleanAllCache, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.appVersionName = appVersionName;
    this.cleanAllCache = cleanAllCache;
    this.logo = logo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order appVersionName, clean_all_cache, logo, and stop at the first null.
    missingId: {
      id = R.id.appVersionName;
      TextView appVersionName = rootView.findViewById(id);
      if (appVersionName == null) {
        break missingId;
      }

      id = R.id.clean_all_cache;
      ItemCardView cleanAllCache = rootView.findViewById(id);
      if (cleanAllCache == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityMoreInfoBinding((LinearLayout) rootView, appVersionName, cleanAllCache,
          logo);
    }
    // Example: if only logo is missing, id is R.id.logo at the break, and the message names logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
