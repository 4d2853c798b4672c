/*
 * Gives typed access to the views of the item_collection_name layout, whose root is a
 * ConstraintLayout. The inflate overloads create the tree from R.layout.item_collection_name and
 * pass its root to bind. bind finds twenty-five child views by id and gives them to the private
 * constructor, or throws with the name of the first id it could not find. Apart from the root it
 * holds four StrokeTextSiYuanNormal views, four ImageViews, five LinearLayouts, six plain Views,
 * five TextViews and one StrokeTextSiYuanRegular. All fields are final and set once per bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextSiYuanNormal;
import com.mf.qm.widgets.StrokeTextSiYuanRegular;

public final class ItemCollectionNameBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; all the fields below were found by id
   * within it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collection;

  @NonNull
  public final StrokeTextSiYuanNormal first;

  /**
   * Declared as plain View, so bind accepts any view class at this id and checks only that the
   * view exists; the same applies to the other five fields of type View.
   */
  @NonNull
  public final View firstDivide;

  @NonNull
  public final View fivethDivide;

  @NonNull
  public final StrokeTextSiYuanNormal fourth;

  @NonNull
  public final View fourthDivide;

  @NonNull
  public final TextView fourthPinYin;

  @NonNull
  public final View hDivide;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  /**
   * The four pinyin fields are looked up separately by R.id.pinYin, R.id.secondPinYin,
   * R.id.thirdPinYin and R.id.fourthPinYin; this is the only one with no ordinal in its name.
   */
  @NonNull
  public final TextView pinYin;

  @NonNull
  public final StrokeTextSiYuanNormal second;

  @NonNull
  public final View secondDivide;

  @NonNull
  public final TextView secondPinYin;

  @NonNull
  public final StrokeTextSiYuanNormal third;

  @NonNull
  public final View thirdDivide;

  @NonNull
  public final TextView thirdPinYin;

  /**
   * The only field of type StrokeTextSiYuanRegular; the view at R.id.tv_score must be that class
   * or a subclass.
   */
  @NonNull
  public final StrokeTextSiYuanRegular tvScore;

  /**
   * Parameters come in the same alphabetical order in which bind passes its locals. Several share
   * a type (four ImageViews, five LinearLayouts, six Views), so swapping two of them would still
   * compile but would give fields the wrong views.
   */
  private ItemCollectionNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collection, @NonNull StrokeTextSiYuanNormal first,
      @NonNull View firstDivide, @NonNull View fivethDivide, @NonNull StrokeTextSiYuanNormal fourth,
      @NonNull View fourthDivide, @NonNull TextView fourthPinYin, @NonNull View hDivide,
      @NonNull ImageView ivFirst, @NonNull ImageView ivFourth, @NonNull ImageView ivSecond,
      @NonNull ImageView ivThird, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutFourth, @NonNull LinearLayout layoutScore,
      @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird,
      @NonNull TextView pinYin, @NonNull StrokeTextSiYuanNormal second, @NonNull View secondDivide,
      @NonNull TextView secondPinYin, @NonNull StrokeTextSiYuanNormal third,
      @NonNull View thirdDivide, @NonNull TextView thirdPinYin,
      @NonNull StrokeTextSiYuanRegular tvScore) {
    this.rootView = rootView;
    this.collection = collection;
    this.first = first;
    this.firstDivide = firstDivide;
    this.fivethDivide = fivethDivide;
    this.fourth = fourth;
    this.fourthDivide = fourthDivide;
    this.fourthPinYin = fourthPinYin;
    this.hDivide = hDivide;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutScore = layoutScore;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.pinYin = pinYin;
    this.second = second;
    this.secondDivide = secondDivide;
    this.secondPinYin = secondPinYin;
    this.third = third;
    this.thirdDivide = thirdDivide;
    this.thirdPinYin = thirdPinYin;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot is false so the returned view is
    // this layout's root and bind can search it.
    View root = inflater.inflate(R.layout.item_collection_name, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionNameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Every lookup writes id first, so a break leaves id holding the id that failed, and the throw
    // after this block reports it. The return at the end is the only way out that skips the throw.
    missingId: {
      id = R.id.collection;
      TextView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.first;
      // findViewById casts its result to the declared type, so a view of another class at
      // R.id.first throws ClassCastException here instead of reaching the null check.
      StrokeTextSiYuanNormal first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.firstDivide;
      View firstDivide = rootView.findViewById(id);
      if (firstDivide == null) {
        break missingId;
      }

      id = R.id.fivethDivide;
      View fivethDivide = rootView.findViewById(id);
      if (fivethDivide == null) {
        break missingId;
      }

      id = R.id.fourth;
      StrokeTextSiYuanNormal fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourthDivide;
      View fourthDivide = rootView.findViewById(id);
      if (fourthDivide == null) {
        break missingId;
      }

      id = R.id.fourthPinYin;
      TextView fourthPinYin = rootView.findViewById(id);
      if (fourthPinYin == null) {
        break missingId;
      }

      id = R.id.hDivide;
      View hDivide = rootView.findViewById(id);
      if (hDivide == null) {
        break missingId;
      }

      id = R.id.iv_first;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      ImageView ivFourth = rootView.findViewById(id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = rootView.findViewById(id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = rootView.findViewById(id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout layoutFirst = rootView.findViewById(id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      LinearLayout layoutFourth = rootView.findViewById(id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layout_score;
      LinearLayout layoutScore = rootView.findViewById(id);
      if (layoutScore == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayout layoutThird = rootView.findViewById(id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.pinYin;
      TextView pinYin = rootView.findViewById(id);
      if (pinYin == null) {
        break missingId;
      }

      id = R.id.second;
      StrokeTextSiYuanNormal second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.secondDivide;
      View secondDivide = rootView.findViewById(id);
      if (secondDivide == null) {
        break missingId;
      }

      id = R.id.secondPinYin;
      TextView secondPinYin = rootView.findViewById(id);
      if (secondPinYin == null) {
        break missingId;
      }

      id = R.id.third;
      StrokeTextSiYuanNormal third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      id = R.id.thirdDivide;
      View thirdDivide = rootView.findViewById(id);
      if (thirdDivide == null) {
        break missingId;
      }

      id = R.id.thirdPinYin;
      TextView thirdPinYin = rootView.findViewById(id);
      if (thirdPinYin == null) {
        break missingId;
      }

      id = R.id.tv_score;
      StrokeTextSiYuanRegular tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout's top element to be that class; otherwise
      // ClassCastException is thrown after all twenty-five lookups have passed.
      return new ItemCollectionNameBinding((ConstraintLayout) rootView, collection, first,
          firstDivide, fivethDivide, fourth, fourthDivide, fourthPinYin, hDivide, ivFirst, ivFourth,
          ivSecond, ivThird, layoutFirst, layoutFourth, layoutScore, layoutSecond, layoutThird,
          pinYin, second, secondDivide, secondPinYin, third, thirdDivide, thirdPinYin, tvScore);
    }
    // Example: if R.id.hDivide is absent, id still equals it at the break, and getResourceName
    // yields a name of the form package:id/hDivide, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
