/*
 * Binds the activity_login layout to typed fields. inflate creates the view, and bind looks up
 * seven required children: the btn_login, lable_agreenment and vcode TextViews, the et_account
 * UserEditBox, the et_vcode_input EditText and two ImageViews. It fails on the first one that is
 * absent.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bririvan.cc.commom.widget.item.UserEditBox;
import com.mf.qm.mmybbqm.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView clientAgreement;

  @NonNull
  public final UserEditBox etAccount;

  @NonNull
  public final EditText etVcodeInput;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView lableAgreenment;

  @NonNull
  public final TextView vcode;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull ImageView clientAgreement, @NonNull UserEditBox etAccount,
      @NonNull EditText etVcodeInput, @NonNull ImageView ivUser, @NonNull TextView lableAgreenment,
      @NonNull TextView vcode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clientAgreement = clientAgreement;
    this.etAccount = etAccount;
    this.etVcodeInput = etVcodeInput;
    this.ivUser = ivUser;
    this.lableAgreenment = lableAgreenment;
    this.vcode = vcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order btn_login, client_agreement, et_account, et_vcode_input, iv_user,
    // lable_agreenment, vcode; views after the first missing one are never searched.
    missingId: {
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.client_agreement;
      ImageView clientAgreement = rootView.findViewById(id);
      if (clientAgreement == null) {
        break missingId;
      }

      id = R.id.et_account;
      UserEditBox etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_vcode_input;
      EditText etVcodeInput = rootView.findViewById(id);
      if (etVcodeInput == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.lable_agreenment;
      TextView lableAgreenment = rootView.findViewById(id);
      if (lableAgreenment == null) {
        break missingId;
      }

      id = R.id.vcode;
      TextView vcode = rootView.findViewById(id);
      if (vcode == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout root has another type.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, clientAgreement, etAccount,
          etVcodeInput, ivUser, lableAgreenment, vcode);
    }
    // Example: if et_vcode_input is absent, id holds R.id.et_vcode_input, the three later lookups
    // are skipped, and the message is "Missing required view with ID: " followed by that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
