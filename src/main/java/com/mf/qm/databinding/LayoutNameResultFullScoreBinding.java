/*
 * Binds the layout_name_result_full_score layout. It has the same unlock button, price,
 * description and unlock containers and nested order list as LayoutNameResultBinding, but no
 * divider line or theme background, and a StrokeTextKaiTi score label. bind checks seven children
 * in order and builds the instance only when all are found. It delegates the list child to
 * LayoutOrderViewBinding.bind, and otherwise throws naming the first missing ID. inflate builds
 * the tree and passes it to bind.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextKaiTi;

public final class LayoutNameResultFullScoreBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView btnUnlock;

    /**
     * bind casts the view under lable_score_85_90_recmand to StrokeTextKaiTi, so a different label
     * type there fails with ClassCastException.
     */
    public final StrokeTextKaiTi lableScore8590Recmand;

    public final ConstraintLayout layoutDiscribe;

    public final FrameLayout layoutUnlockAll;

    public final LayoutOrderViewBinding list;

    public final TextView taoCanPrice;

    public final StrokeTextKaiTi unlockAll;

    private LayoutNameResultFullScoreBinding(FrameLayout rootView, TextView btnUnlock,
            StrokeTextKaiTi lableScore8590Recmand, ConstraintLayout layoutDiscribe,
            FrameLayout layoutUnlockAll, LayoutOrderViewBinding list, TextView taoCanPrice,
            StrokeTextKaiTi unlockAll) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
        this.lableScore8590Recmand = lableScore8590Recmand;
        this.layoutDiscribe = layoutDiscribe;
        this.layoutUnlockAll = layoutUnlockAll;
        this.list = list;
        this.taoCanPrice = taoCanPrice;
        this.unlockAll = unlockAll;
    }

    public static LayoutNameResultFullScoreBinding bind(View view) {
        int id;
        id = R.id.btn_unlock;
        TextView btnUnlock = (TextView)view.findViewById(id);
        if(btnUnlock != null) {
            id = R.id.lable_score_85_90_recmand;
            StrokeTextKaiTi lableScore8590Recmand = (StrokeTextKaiTi)view.findViewById(id);
            if(lableScore8590Recmand != null) {
                id = R.id.layout_discribe;
                ConstraintLayout layoutDiscribe = (ConstraintLayout)view.findViewById(id);
                if(layoutDiscribe != null) {
                    id = R.id.layout_unlock_all;
                    FrameLayout layoutUnlockAll = (FrameLayout)view.findViewById(id);
                    if(layoutUnlockAll != null) {
                        id = R.id.list;
                        View list = view.findViewById(id);
                        if (list != null) {
                            // Runs before tao_can_price is checked. If the list view lacks
                            // orderList or is not a SmartRefreshLayout, the nested bind throws
                            // first, and the later IDs here are never checked.
                            LayoutOrderViewBinding listBinding = LayoutOrderViewBinding.bind(list);
                            id = R.id.tao_can_price;
                            TextView taoCanPrice = (TextView)view.findViewById(id);
                            if(taoCanPrice != null) {
                                id = R.id.unlock_all;
                                StrokeTextKaiTi unlockAll = (StrokeTextKaiTi)view.findViewById(id);
                                if(unlockAll != null) {
                                    // The root view is cast to FrameLayout and stored as rootView.
                                    return new LayoutNameResultFullScoreBinding((FrameLayout) view, btnUnlock, lableScore8590Recmand, layoutDiscribe, layoutUnlockAll, listBinding, taoCanPrice, unlockAll);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only unlock_all is missing, every earlier check passes, id ends as
        // R.id.unlock_all, and the message names unlock_all.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutNameResultFullScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; otherwise it only shapes the root's
     * layout params.
     */
    public static LayoutNameResultFullScoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.layout_name_result_full_score, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
