/*
 * Collects every view that the fragment_jie_name layout must contain and holds each one in a final
 * field on an object rooted at a ScrollView. Control flows from either inflate overload into bind,
 * or straight into bind when the tree already exists. bind looks up the ids one by one in a fixed
 * order, quits at the first id that finds no view, and throws with that id's resource name. The
 * constructor runs only after every lookup has succeeded, and the object keeps no state beyond the
 * view references.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.bririvan.cc.commom.widget.item.ItemEditCardView;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextSiYuanLight;
import com.mf.qm.widgets.StrokeTextSiYuanNormal;
import com.mf.qm.widgets.StrokeTextSiYuanRegular;

/**
 * Instances come only from bind, since the constructor is private; getRoot gives the ScrollView at
 * the top of the tree.
 */
public final class FragmentJieNameBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView baZiWuXing;

  @NonNull
  public final RadioButton boy;

  @NonNull
  public final TextView btnJie;

  @NonNull
  public final LinearLayout content;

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
  public final ItemEditCardView etSurname;

  @NonNull
  public final RadioButton girl;

  @NonNull
  public final StrokeTextSiYuanRegular lableStcore;

  @NonNull
  public final TextView lableTips;

  @NonNull
  public final LinearLayout layoutDetailRowOne;

  @NonNull
  public final LinearLayout layoutDetailRowTwo;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final ConstraintLayout layoutRecord;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final StrokeTextSiYuanLight more;

  @NonNull
  public final TextView sanCaiWuGe;

  @NonNull
  public final RadioGroup sexGroup;

  @NonNull
  public final TextView shengXiaoJiXiong;

  @NonNull
  public final TextView shiCiYuYi;

  @NonNull
  public final StrokeTextSiYuanNormal titleRecord;

  @NonNull
  public final StrokeTextSiYuanNormal tvJieName;

  @NonNull
  public final StrokeTextSiYuanRegular tvScore;

  @NonNull
  public final TextView zhouYiGuaXiang;

  @NonNull
  public final TextView ziXingYinYi;

  /**
   * Only stores references that bind has already checked for null.
   */
  private FragmentJieNameBinding(@NonNull ScrollView rootView, @NonNull TextView baZiWuXing,
      @NonNull RadioButton boy, @NonNull TextView btnJie, @NonNull LinearLayout content,
      @NonNull View divide, @NonNull ItemEditCardView etDate, @NonNull ItemEditCardView etName,
      @NonNull ItemEditCardView etSurname, @NonNull RadioButton girl,
      @NonNull StrokeTextSiYuanRegular lableStcore, @NonNull TextView lableTips,
      @NonNull LinearLayout layoutDetailRowOne, @NonNull LinearLayout layoutDetailRowTwo,
      @NonNull LinearLayout layoutForm, @NonNull ConstraintLayout layoutRecord,
      @NonNull TextView lookDetail, @NonNull StrokeTextSiYuanLight more,
      @NonNull TextView sanCaiWuGe, @NonNull RadioGroup sexGroup,
      @NonNull TextView shengXiaoJiXiong, @NonNull TextView shiCiYuYi,
      @NonNull StrokeTextSiYuanNormal titleRecord, @NonNull StrokeTextSiYuanNormal tvJieName,
      @NonNull StrokeTextSiYuanRegular tvScore, @NonNull TextView zhouYiGuaXiang,
      @NonNull TextView ziXingYinYi) {
    this.rootView = rootView;
    this.baZiWuXing = baZiWuXing;
    this.boy = boy;
    this.btnJie = btnJie;
    this.content = content;
    this.divide = divide;
    this.etDate = etDate;
    this.etName = etName;
    this.etSurname = etSurname;
    this.girl = girl;
    this.lableStcore = lableStcore;
    this.lableTips = lableTips;
    this.layoutDetailRowOne = layoutDetailRowOne;
    this.layoutDetailRowTwo = layoutDetailRowTwo;
    this.layoutForm = layoutForm;
    this.layoutRecord = layoutRecord;
    this.lookDetail = lookDetail;
    this.more = more;
    this.sanCaiWuGe = sanCaiWuGe;
    this.sexGroup = sexGroup;
    this.shengXiaoJiXiong = shengXiaoJiXiong;
    this.shiCiYuYi = shiCiYuYi;
    this.titleRecord = titleRecord;
    this.tvJieName = tvJieName;
    this.tvScore = tvScore;
    this.zhouYiGuaXiang = zhouYiGuaXiang;
    this.ziXingYinYi = ziXingYinYi;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJieNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJieNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching is requested, so the result is always
    // the layout root rather than the parent, and the add happens once, below.
    View root = inflater.inflate(R.layout.fragment_jie_name, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ScrollView and whose descendants carry all the ids below,
   * whether it came from inflate or elsewhere.
   */
  @NonNull
  public static FragmentJieNameBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still names the id that failed.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the error path.
    missingId: {
      id = R.id.ba_zi_wu_xing;
      // The cast throws ClassCastException when a view exists under this id but has another class,
      // separately from the missing-view path.
      TextView baZiWuXing = (TextView) rootView.findViewById(id);
      if (baZiWuXing == null) {
        break missingId;
      }

      id = R.id.boy;
      RadioButton boy = (RadioButton) rootView.findViewById(id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.btn_jie;
      TextView btnJie = (TextView) rootView.findViewById(id);
      if (btnJie == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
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

      id = R.id.et_surname;
      ItemEditCardView etSurname = (ItemEditCardView) rootView.findViewById(id);
      if (etSurname == null) {
        break missingId;
      }

      id = R.id.girl;
      RadioButton girl = (RadioButton) rootView.findViewById(id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.lable_stcore;
      StrokeTextSiYuanRegular lableStcore = (StrokeTextSiYuanRegular) rootView.findViewById(id);
      if (lableStcore == null) {
        break missingId;
      }

      id = R.id.lable_tips;
      TextView lableTips = (TextView) rootView.findViewById(id);
      if (lableTips == null) {
        break missingId;
      }

      id = R.id.layout_detail_row_one;
      LinearLayout layoutDetailRowOne = (LinearLayout) rootView.findViewById(id);
      if (layoutDetailRowOne == null) {
        break missingId;
      }

      id = R.id.layout_detail_row_two;
      LinearLayout layoutDetailRowTwo = (LinearLayout) rootView.findViewById(id);
      if (layoutDetailRowTwo == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = (LinearLayout) rootView.findViewById(id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_record;
      ConstraintLayout layoutRecord = (ConstraintLayout) rootView.findViewById(id);
      if (layoutRecord == null) {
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

      id = R.id.san_cai_wu_ge;
      TextView sanCaiWuGe = (TextView) rootView.findViewById(id);
      if (sanCaiWuGe == null) {
        break missingId;
      }

      id = R.id.sexGroup;
      RadioGroup sexGroup = (RadioGroup) rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.sheng_xiao_ji_xiong;
      TextView shengXiaoJiXiong = (TextView) rootView.findViewById(id);
      if (shengXiaoJiXiong == null) {
        break missingId;
      }

      id = R.id.shi_ci_yu_yi;
      TextView shiCiYuYi = (TextView) rootView.findViewById(id);
      if (shiCiYuYi == null) {
        break missingId;
      }

      id = R.id.title_record;
      StrokeTextSiYuanNormal titleRecord = (StrokeTextSiYuanNormal) rootView.findViewById(id);
      if (titleRecord == null) {
        break missingId;
      }

      id = R.id.tv_jie_name;
      StrokeTextSiYuanNormal tvJieName = (StrokeTextSiYuanNormal) rootView.findViewById(id);
      if (tvJieName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      StrokeTextSiYuanRegular tvScore = (StrokeTextSiYuanRegular) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.zhou_yi_gua_xiang;
      TextView zhouYiGuaXiang = (TextView) rootView.findViewById(id);
      if (zhouYiGuaXiang == null) {
        break missingId;
      }

      id = R.id.zi_xing_yin_yi;
      TextView ziXingYinYi = (TextView) rootView.findViewById(id);
      if (ziXingYinYi == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new FragmentJieNameBinding((ScrollView) rootView, baZiWuXing, boy, btnJie, content,
          divide, etDate, etName, etSurname, girl, lableStcore, lableTips, layoutDetailRowOne,
          layoutDetailRowTwo, layoutForm, layoutRecord, lookDetail, more, sanCaiWuGe, sexGroup,
          shengXiaoJiXiong, shiCiYuYi, titleRecord, tvJieName, tvScore, zhouYiGuaXiang, ziXingYinYi);
    }
    // Turns the numeric id into its resource name for the message; for example, if et_surname is
    // the first id that finds nothing, the lookups after it never run and only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
