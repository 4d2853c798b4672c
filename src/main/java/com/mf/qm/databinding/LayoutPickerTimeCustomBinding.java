/*
 * Holds direct references to every view of the time-picker layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * layout_picker_time_custom and hand it to bind. bind looks up each required child by id and
 * returns a binding only when all of them exist; otherwise it throws and names the first id that
 * was not found. The root view must be a LinearLayout, because bind casts it. All fields are final
 * and set once by the private constructor, so an instance can only come from bind.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextSiYuanNormal;

public final class LayoutPickerTimeCustomBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnCancel;

  public final TextView btnSubmit;

  public final WheelView day;

  public final WheelView hour;

  public final StrokeTextSiYuanNormal lunar;

  public final WheelView min;

  public final WheelView month;

  public final WheelView second;

  public final StrokeTextSiYuanNormal solar;

  public final LinearLayout timepicker;

  public final TextView tvTitle;

  public final WheelView year;

  /**
   * Private so that only bind can create an instance, and bind does so only after every lookup has
   * found a view; no field of a built binding is null.
   */
  private LayoutPickerTimeCustomBinding(LinearLayout rootView, TextView btnCancel,
      TextView btnSubmit, WheelView day, WheelView hour,
      StrokeTextSiYuanNormal lunar, WheelView min, WheelView month,
      WheelView second, StrokeTextSiYuanNormal solar,
      LinearLayout timepicker, TextView tvTitle, WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.lunar = lunar;
    this.min = min;
    this.month = month;
    this.second = second;
    this.solar = solar;
    this.timepicker = timepicker;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The new tree is not attached to anything, and no
   * parent layout params are applied to its root.
   */
  public static LayoutPickerTimeCustomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPickerTimeCustomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so parent is only
    // consulted for layout params here. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_picker_time_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree that holds these ids, not just a freshly inflated one. Lookups
   * run in a fixed order, so the error reports the first missing view in that order. For example,
   * if btnCancel is found but btnSubmit is not, id still holds R.id.btnSubmit when the break
   * happens.
   */
  public static LayoutPickerTimeCustomBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor call.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.lunar;
      StrokeTextSiYuanNormal lunar = (StrokeTextSiYuanNormal) rootView.findViewById(id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.solar;
      StrokeTextSiYuanNormal solar = (StrokeTextSiYuanNormal) rootView.findViewById(id);
      if (solar == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. If rootView is not a LinearLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      return new LayoutPickerTimeCustomBinding((LinearLayout) rootView, btnCancel, btnSubmit, day,
          hour, lunar, min, month, second, solar, timepicker, tvTitle, year);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
