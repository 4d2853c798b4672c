/*
 * Gives typed access to the views of the item_comment layout, whose root is a ConstraintLayout.
 * inflate creates the tree from R.layout.item_comment and calls bind. bind finds seven child views
 * by id and stores them through the private constructor, or throws naming the first missing id.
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
import com.mf.qm.widgets.StrokeTextSiYuanLight;
import com.mf.qm.widgets.StrokeTextSiYuanNormal;
import com.mf.qm.widgets.ratingstar.RatingStarView;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * a binding exists.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextSiYuanLight commoneContent;

  @NonNull
  public final ImageView head;

  @NonNull
  public final StrokeTextSiYuanNormal nickName;

  /**
   * Found at R.id.rt_stcore; the view there must be a RatingStarView or a subclass, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RatingStarView rtStcore;

  @NonNull
  public final TextView tvPingFen;

  @NonNull
  public final TextView tvStcore;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextSiYuanLight commoneContent, @NonNull ImageView head,
      @NonNull StrokeTextSiYuanNormal nickName, @NonNull RatingStarView rtStcore,
      @NonNull TextView tvPingFen, @NonNull TextView tvStcore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commoneContent = commoneContent;
    this.head = head;
    this.nickName = nickName;
    this.rtStcore = rtStcore;
    this.tvPingFen = tvPingFen;
    this.tvStcore = tvStcore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root; attaching, if asked for,
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id whose lookup failed.
    int id;
    // id is set before each search, so breaking out of this block leaves the failed id in place
    // for the message. Only the return at the end avoids the throw.
    missingId: {
      id = R.id.commoneContent;
      StrokeTextSiYuanLight commoneContent = rootView.findViewById(id);
      if (commoneContent == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.nickName;
      StrokeTextSiYuanNormal nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.rt_stcore;
      RatingStarView rtStcore = rootView.findViewById(id);
      if (rtStcore == null) {
        break missingId;
      }

      id = R.id.tv_ping_fen;
      TextView tvPingFen = rootView.findViewById(id);
      if (tvPingFen == null) {
        break missingId;
      }

      id = R.id.tv_stcore;
      TextView tvStcore = rootView.findViewById(id);
      if (tvStcore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, commoneContent, head, nickName,
          rtStcore, tvPingFen, tvStcore, tvTime);
    }
    // Example: if R.id.tv_time is missing, the message ends with a name of the form
    // package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
