/*
 * Binds the activity_edit_personal_info layout. inflate creates it, and bind looks up four
 * required children (an ItemEditCardView, an ImageView, a RelativeLayout and an ItemCardView),
 * keeping typed references to them and to the root LinearLayout.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririvan.cc.commom.widget.item.ItemCardView;
import com.bririvan.cc.commom.widget.item.ItemEditCardView;
import com.mf.qm.mmybbqm.R;

public final class ActivityEditPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemEditCardView etNickname;

  @NonNull
  public final ImageView head;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final ItemCardView tvAccount;

  private ActivityEditPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemEditCardView etNickname, @NonNull ImageView head,
      @NonNull RelativeLayout layoutHead, @NonNull ItemCardView tvAccount) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.head = head;
    this.layoutHead = layoutHead;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order et_nickname, head, layout_head, tv_account, and the first null
    // stops the rest.
    missingId: {
      id = R.id.et_nickname;
      ItemEditCardView etNickname = rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.tv_account;
      ItemCardView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityEditPersonalInfoBinding((LinearLayout) rootView, etNickname, head,
          layoutHead, tvAccount);
    }
    // Example: with every view present except tv_account, id is R.id.tv_account at the break, and
    // the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
