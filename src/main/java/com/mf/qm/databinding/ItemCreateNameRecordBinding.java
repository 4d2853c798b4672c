/*
 * Gives typed access to the views of the item_create_name_record layout, whose root is a
 * ConstraintLayout. inflate builds the tree from R.layout.item_create_name_record and passes it to
 * bind. bind finds six child views by id, including a FrameLayout and a StrokeTextKaiTi, and
 * builds the binding, or throws naming the first missing id.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextKaiTi;

public final class ItemCreateNameRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  /**
   * Typed as plain View, so any view class at R.id.divide is accepted; bind checks only that it
   * exists.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final FrameLayout layoutName;

  @NonNull
  public final TextView lookDetail;

  /**
   * The view at R.id.name must be a StrokeTextKaiTi or a subclass; findViewById casts to that type
   * and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final StrokeTextKaiTi name;

  @NonNull
  public final ImageView sexFlag;

  private ItemCreateNameRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View divide, @NonNull FrameLayout layoutName, @NonNull TextView lookDetail,
      @NonNull StrokeTextKaiTi name, @NonNull ImageView sexFlag) {
    this.rootView = rootView;
    this.date = date;
    this.divide = divide;
    this.layoutName = layoutName;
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
  public static ItemCreateNameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root's XML layout params are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateNameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_create_name_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateNameRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Each id is stored before its lookup, so a break carries the failing id out of this block to
    // the throw; the return at its end is reached only if all six are found.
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

      id = R.id.layout_name;
      FrameLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = rootView.findViewById(id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.name;
      StrokeTextKaiTi name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex_flag;
      ImageView sexFlag = rootView.findViewById(id);
      if (sexFlag == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemCreateNameRecordBinding((ConstraintLayout) rootView, date, divide, layoutName,
          lookDetail, name, sexFlag);
    }
    // Example: a missing R.id.sex_flag gives a message ending in a name of the form
    // package:id/sex_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
