/*
 * Gives typed access to the views of the item_jie_name_record layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.item_jie_name_record and calls bind,
 * which finds five child views by id. If all are found, bind passes them to the private
 * constructor; otherwise it throws naming the first missing id. Unlike the create-record binding,
 * name is a StrokeTextSiYuanNormal and there is no layoutName field.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextSiYuanNormal;

public final class ItemJieNameRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Declared as View, so any view class is accepted at R.id.divide.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final StrokeTextSiYuanNormal name;

  @NonNull
  public final ImageView sexFlag;

  private ItemJieNameRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View divide, @NonNull TextView lookDetail, @NonNull StrokeTextSiYuanNormal name,
      @NonNull ImageView sexFlag) {
    this.rootView = rootView;
    this.date = date;
    this.divide = divide;
    this.lookDetail = lookDetail;
    this.name = name;
    this.sexFlag = sexFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJieNameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so XML layout params on the root are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJieNameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root; addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_jie_name_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJieNameRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Because id is assigned before each search, a break leaves the failing id for the message;
    // only the return at the end bypasses the throw.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divide;
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = rootView.findViewById(id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.name;
      StrokeTextSiYuanNormal name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex_flag;
      ImageView sexFlag = rootView.findViewById(id);
      if (sexFlag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemJieNameRecordBinding((ConstraintLayout) rootView, date, divide, lookDetail,
          name, sexFlag);
    }
    // Example: if R.id.look_detail is absent, the message ends with a name of the form
    // package:id/look_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
