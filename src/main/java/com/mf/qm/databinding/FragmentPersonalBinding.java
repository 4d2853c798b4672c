/*
 * Gives typed access to the views of the fragment_personal layout, whose root is a ScrollView.
 * Both inflate overloads build the tree from R.layout.fragment_personal and pass its root to bind.
 * bind looks up thirteen child views by id and hands them, with the root, to the private
 * constructor, or throws naming the first id it could not find. Every field is final and is set
 * once, so a binding always refers to the views of the single tree it was bound to.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririvan.cc.commom.widget.item.ItemCardView;
import com.mf.qm.mmybbqm.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ScrollView; every public field below was found by
   * id beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemCardView beiXuanNames;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final ItemCardView clientAgreement;

  @NonNull
  public final ItemCardView contactUs;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ItemCardView createNameRecord;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ItemCardView jieNameRecord;

  @NonNull
  public final ItemCardView myOrder;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView toLogin;

  @NonNull
  public final ItemCardView yinSiAgreement;

  /**
   * Private, so an instance exists only after bind has found every view; arguments are stored
   * exactly as passed.
   */
  private FragmentPersonalBinding(@NonNull ScrollView rootView,
      @NonNull ItemCardView beiXuanNames, @NonNull TextView btnLoginOut,
      @NonNull ItemCardView clientAgreement, @NonNull ItemCardView contactUs,
      @NonNull FrameLayout content, @NonNull ItemCardView createNameRecord,
      @NonNull ImageView head, @NonNull ItemCardView jieNameRecord,
      @NonNull ItemCardView myOrder, @NonNull TextView nickName, @NonNull ImageView setting,
      @NonNull TextView toLogin, @NonNull ItemCardView yinSiAgreement) {
    this.rootView = rootView;
    this.beiXuanNames = beiXuanNames;
    this.btnLoginOut = btnLoginOut;
    this.clientAgreement = clientAgreement;
    this.contactUs = contactUs;
    this.content = content;
    this.createNameRecord = createNameRecord;
    this.head = head;
    this.jieNameRecord = jieNameRecord;
    this.myOrder = myOrder;
    this.nickName = nickName;
    this.setting = setting;
    this.toLogin = toLogin;
    this.yinSiAgreement = yinSiAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachToRoot
    // stays false so that inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // Each step sets id before its lookup, so any break leaves id naming the view that was absent;
    // only the return at the end of this block skips the throw. Lookups run top to bottom, so the
    // first absent view is the one reported.
    missingId: {
      id = R.id.bei_xuan_names;
      ItemCardView beiXuanNames = rootView.findViewById(id);
      if (beiXuanNames == null) {
        break missingId;
      }

      id = R.id.btn_login_out;
      TextView btnLoginOut = rootView.findViewById(id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.client_agreement;
      ItemCardView clientAgreement = rootView.findViewById(id);
      if (clientAgreement == null) {
        break missingId;
      }

      id = R.id.contact_us;
      ItemCardView contactUs = rootView.findViewById(id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.create_name_record;
      ItemCardView createNameRecord = rootView.findViewById(id);
      if (createNameRecord == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.jie_name_record;
      ItemCardView jieNameRecord = rootView.findViewById(id);
      if (jieNameRecord == null) {
        break missingId;
      }

      id = R.id.my_order;
      ItemCardView myOrder = rootView.findViewById(id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.to_login;
      TextView toLogin = rootView.findViewById(id);
      if (toLogin == null) {
        break missingId;
      }

      id = R.id.yin_si_agreement;
      ItemCardView yinSiAgreement = rootView.findViewById(id);
      if (yinSiAgreement == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ScrollView; a different root type throws
      // ClassCastException here even when all thirteen children were found.
      return new FragmentPersonalBinding((ScrollView) rootView, beiXuanNames, btnLoginOut,
          clientAgreement, contactUs, content, createNameRecord, head, jieNameRecord, myOrder,
          nickName, setting, toLogin, yinSiAgreement);
    }
    // Example: if the R.id.head lookup fails, the break runs with id set to that value,
    // getResourceName returns a name of the form package:id/head, and the message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
