/*
 * Collects every view that the fragment_create_name layout must contain and holds each one in a
 * final field, so callers reach a child directly instead of searching the tree. Control enters
 * through either inflate overload, which inflates the layout and passes its root to bind, or
 * through bind alone when the tree already exists. bind looks up the ids one by one in a fixed
 * order, stops at the first id that finds no view, and throws with that id's resource name. Only
 * when every lookup succeeds does it call the private constructor, and the resulting object holds
 * nothing beyond these references.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bririvan.cc.commom.widget.item.ItemEditCardView;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextKaiTi;
import com.mf.qm.widgets.StrokeTextSiYuanLight;
import com.mf.qm.widgets.StrokeTextSiYuanMedium;
import com.mf.qm.widgets.StrokeTextSiYuanNormal;
import com.youth.banner.Banner;

/**
 * getRoot returns the scroll view at the top of the tree, and because the constructor is private,
 * bind is the only way to get an instance.
 */
public final class FragmentCreateNameBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadioButton boy;

  @NonNull
  public final TextView btnCeate;

  @NonNull
  public final RecyclerView commentList;

  /**
   * Typed as plain View, so bind does no cast for it and accepts a view of any class under this
   * id.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ItemEditCardView etDate;

  @NonNull
  public final ItemEditCardView etName;

  @NonNull
  public final RadioButton girl;

  /**
   * Looked up with the banner library's id constant rather than the app's own, as bind shows.
   */
  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final FrameLayout iconSecond;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutFit;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout layoutJiangjiu;

  @NonNull
  public final LinearLayout layoutKnowledge;

  @NonNull
  public final LinearLayout layoutNameOrigin;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final LinearLayout layoutSudu;

  @NonNull
  public final LinearLayout layoutSurname;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final StrokeTextSiYuanLight more;

  @NonNull
  public final StrokeTextSiYuanNormal regular;

  @NonNull
  public final RadioGroup sexGroup;

  /**
   * Like icon, this field is resolved through the banner library's id constant.
   */
  @NonNull
  public final StrokeTextKaiTi text;

  @NonNull
  public final StrokeTextKaiTi textSecond;

  @NonNull
  public final StrokeTextSiYuanNormal titleRecord;

  @NonNull
  public final TextView tvBazi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNameFit;

  @NonNull
  public final TextView tvNameQulity;

  @NonNull
  public final TextView tvNameSudu;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final StrokeTextSiYuanMedium tvStcore;

  /**
   * Only stores the references; bind has already checked every argument for null before calling,
   * so no check is repeated here.
   */
  private FragmentCreateNameBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull RadioButton boy, @NonNull TextView btnCeate, @NonNull RecyclerView commentList,
      @NonNull View divide, @NonNull ItemEditCardView etDate, @NonNull ItemEditCardView etName,
      @NonNull RadioButton girl, @NonNull FrameLayout icon, @NonNull FrameLayout iconSecond,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutFit,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutJiangjiu,
      @NonNull LinearLayout layoutKnowledge, @NonNull LinearLayout layoutNameOrigin,
      @NonNull ConstraintLayout layoutRecord, @NonNull LinearLayout layoutSudu,
      @NonNull LinearLayout layoutSurname, @NonNull TextView lookDetail,
      @NonNull StrokeTextSiYuanLight more, @NonNull StrokeTextSiYuanNormal regular,
      @NonNull RadioGroup sexGroup, @NonNull StrokeTextKaiTi text,
      @NonNull StrokeTextKaiTi textSecond, @NonNull StrokeTextSiYuanNormal titleRecord,
      @NonNull TextView tvBazi, @NonNull TextView tvDate, @NonNull TextView tvNameFit,
      @NonNull TextView tvNameQulity, @NonNull TextView tvNameSudu, @NonNull TextView tvSex,
      @NonNull StrokeTextSiYuanMedium tvStcore) {
    this.rootView = rootView;
    this.banner = banner;
    this.boy = boy;
    this.btnCeate = btnCeate;
    this.commentList = commentList;
    this.divide = divide;
    this.etDate = etDate;
    this.etName = etName;
    this.girl = girl;
    this.icon = icon;
    this.iconSecond = iconSecond;
    this.layoutComment = layoutComment;
    this.layoutFit = layoutFit;
    this.layoutForm = layoutForm;
    this.layoutJiangjiu = layoutJiangjiu;
    this.layoutKnowledge = layoutKnowledge;
    this.layoutNameOrigin = layoutNameOrigin;
    this.layoutRecord = layoutRecord;
    this.layoutSudu = layoutSudu;
    this.layoutSurname = layoutSurname;
    this.lookDetail = lookDetail;
    this.more = more;
    this.regular = regular;
    this.sexGroup = sexGroup;
    this.text = text;
    this.textSecond = textSecond;
    this.titleRecord = titleRecord;
    this.tvBazi = tvBazi;
    this.tvDate = tvDate;
    this.tvNameFit = tvNameFit;
    this.tvNameQulity = tvNameQulity;
    this.tvNameSudu = tvNameSudu;
    this.tvSex = tvSex;
    this.tvStcore = tvStcore;
  }

  /**
   * Returns the same root instance on every call; nothing is inflated again.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params from the XML are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentCreateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when the caller asks to attach, so the returned view is
    // always the layout root rather than the parent, and the add happens once, below.
    View root = inflater.inflate(R.layout.fragment_create_name, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so callers asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any tree passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts a tree whose root is a NestedScrollView and whose descendants carry all the ids below;
   * a missing id and a wrong root class fail in different ways.
   */
  @NonNull
  public static FragmentCreateNameBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // The labeled block gives all failed lookups one exit: each break skips the constructor call
    // and lands on the error path after the block.
    missingId: {
      id = R.id.banner;
      // The cast throws ClassCastException if a view exists under this id but has another class,
      // which is a different failure from a missing view.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.boy;
      RadioButton boy = (RadioButton) rootView.findViewById(id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.btn_ceate;
      TextView btnCeate = (TextView) rootView.findViewById(id);
      if (btnCeate == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = (RecyclerView) rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.divide;
      // No cast is needed because the field type is View, so only a missing view can fail here.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.et_date;
      ItemEditCardView etDate = (ItemEditCardView) rootView.findViewById(id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_name;
      ItemEditCardView etName = (ItemEditCardView) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.girl;
      RadioButton girl = (RadioButton) rootView.findViewById(id);
      if (girl == null) {
        break missingId;
      }

      // This id constant comes from the banner library's R class, so the lookup succeeds only if
      // the layout's view carries that same id.
      id = com.youth.banner.R.id.icon;
      FrameLayout icon = (FrameLayout) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      FrameLayout iconSecond = (FrameLayout) rootView.findViewById(id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = (LinearLayout) rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_fit;
      LinearLayout layoutFit = (LinearLayout) rootView.findViewById(id);
      if (layoutFit == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = (LinearLayout) rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_jiangjiu;
      LinearLayout layoutJiangjiu = (LinearLayout) rootView.findViewById(id);
      if (layoutJiangjiu == null) {
        break missingId;
      }

      id = R.id.layout_knowledge;
      LinearLayout layoutKnowledge = (LinearLayout) rootView.findViewById(id);
      if (layoutKnowledge == null) {
        break missingId;
      }

      id = R.id.layout_name_origin;
      LinearLayout layoutNameOrigin = (LinearLayout) rootView.findViewById(id);
      if (layoutNameOrigin == null) {
        break missingId;
      }

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = (ConstraintLayout) rootView.findViewById(id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.layout_sudu;
      LinearLayout layoutSudu = (LinearLayout) rootView.findViewById(id);
      if (layoutSudu == null) {
        break missingId;
      }

      id = R.id.layout_surname;
      LinearLayout layoutSurname = (LinearLayout) rootView.findViewById(id);
      if (layoutSurname == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = (TextView) rootView.findViewById(id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.more;
      StrokeTextSiYuanLight more = (StrokeTextSiYuanLight) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.regular;
      StrokeTextSiYuanNormal regular = (StrokeTextSiYuanNormal) rootView.findViewById(id);
      if (regular == null) {
        break missingId;
      }

      id = R.id.sexGroup;
      RadioGroup sexGroup = (RadioGroup) rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      // Also taken from the banner library's R class, like icon.
      id = com.youth.banner.R.id.text;
      StrokeTextKaiTi text = (StrokeTextKaiTi) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textSecond;
      StrokeTextKaiTi textSecond = (StrokeTextKaiTi) rootView.findViewById(id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.title_record;
      StrokeTextSiYuanNormal titleRecord = (StrokeTextSiYuanNormal) rootView.findViewById(id);
      if (titleRecord == null) {
        break missingId;
      }

      id = R.id.tv_bazi;
      TextView tvBazi = (TextView) rootView.findViewById(id);
      if (tvBazi == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name_fit;
      TextView tvNameFit = (TextView) rootView.findViewById(id);
      if (tvNameFit == null) {
        break missingId;
      }

      id = R.id.tv_name_qulity;
      TextView tvNameQulity = (TextView) rootView.findViewById(id);
      if (tvNameQulity == null) {
        break missingId;
      }

      id = R.id.tv_name_sudu;
      TextView tvNameSudu = (TextView) rootView.findViewById(id);
      if (tvNameSudu == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_stcore;
      StrokeTextSiYuanMedium tvStcore = (StrokeTextSiYuanMedium) rootView.findViewById(id);
      if (tvStcore == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast throws ClassCastException if the
      // layout root is not a NestedScrollView.
      return new FragmentCreateNameBinding((NestedScrollView) rootView, banner, boy, btnCeate,
          commentList, divide, etDate, etName, girl, icon, iconSecond, layoutComment, layoutFit,
          layoutForm, layoutJiangjiu, layoutKnowledge, layoutNameOrigin, layoutRecord, layoutSudu,
          layoutSurname, lookDetail, more, regular, sexGroup, text, textSecond, titleRecord, tvBazi,
          tvDate, tvNameFit, tvNameQulity, tvNameSudu, tvSex, tvStcore);
    }
    // Turns the numeric id into its full resource name for the message; for example, if the lookup
    // for R.id.girl is the first to fail, later ids are never checked and only girl's name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
