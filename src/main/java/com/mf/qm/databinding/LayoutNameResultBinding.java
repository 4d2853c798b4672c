/*
 * Binds the layout_name_result layout: an unlock button and price text, a score label, description
 * and unlock containers, a divider line, a theme background, and a nested order list. bind finds
 * each child by ID in a fixed order and builds the immutable instance only when all are present.
 * The list child is handed to LayoutOrderViewBinding.bind, so its inner views are reached through
 * the list field. inflate produces the tree and always finishes in bind.
 */
package com.mf.qm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.widgets.StrokeTextKaiTi;
import com.mf.qm.widgets.StrokeTextSiYuanNormal;

public final class LayoutNameResultBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView btnUnlock;

    public final StrokeTextSiYuanNormal lableScoreRecmand;

    public final ConstraintLayout layoutDiscribe;

    public final FrameLayout layoutUnlockAll;

    public final View line;

    /**
     * A nested binding over the view with ID list, not a view itself; the RecyclerView and refresh
     * layout are reached through it.
     */
    public final LayoutOrderViewBinding list;

    public final TextView taoCanPrice;

    public final LinearLayout themeBg;

    public final StrokeTextKaiTi unlockAll;

    private LayoutNameResultBinding(FrameLayout rootView, TextView btnUnlock,
            StrokeTextSiYuanNormal lableScoreRecmand, ConstraintLayout layoutDiscribe,
            FrameLayout layoutUnlockAll, View line, LayoutOrderViewBinding list,
            TextView taoCanPrice, LinearLayout themeBg, StrokeTextKaiTi unlockAll) {
        this.rootView = rootView;
        this.btnUnlock = btnUnlock;
        this.lableScoreRecmand = lableScoreRecmand;
        this.layoutDiscribe = layoutDiscribe;
        this.layoutUnlockAll = layoutUnlockAll;
        this.line = line;
        this.list = list;
        this.taoCanPrice = taoCanPrice;
        this.themeBg = themeBg;
        this.unlockAll = unlockAll;
    }

    public static LayoutNameResultBinding bind(View view) {
        int id;
        id = R.id.btn_unlock;
        TextView btnUnlock = (TextView)view.findViewById(id);
        if(btnUnlock != null) {
            id = R.id.lable_score_recmand;
            StrokeTextSiYuanNormal lableScoreRecmand = (StrokeTextSiYuanNormal)view.findViewById(id);
            if(lableScoreRecmand != null) {
                id = R.id.layout_discribe;
                ConstraintLayout layoutDiscribe = (ConstraintLayout)view.findViewById(id);
                if(layoutDiscribe != null) {
                    id = R.id.layout_unlock_all;
                    FrameLayout layoutUnlockAll = (FrameLayout)view.findViewById(id);
                    if(layoutUnlockAll != null) {
                        id = R.id.line;
                        View line = view.findViewById(id);
                        if (line != null) {
                            id = R.id.list;
                            // Kept as a plain View here because the nested bind does the type
                            // check: it casts this view to SmartRefreshLayout.
                            View list = view.findViewById(id);
                            if (list != null) {
                                // The nested bind runs before the remaining lookups and throws on
                                // its own if list has no orderList child, naming orderList rather
                                // than any ID checked here. In that case tao_can_price and the
                                // later IDs are never checked.
                                LayoutOrderViewBinding listBinding = LayoutOrderViewBinding.bind(list);
                                id = R.id.tao_can_price;
                                TextView taoCanPrice = (TextView)view.findViewById(id);
                                if(taoCanPrice != null) {
                                    id = R.id.themeBg;
                                    LinearLayout themeBg = (LinearLayout)view.findViewById(id);
                                    if(themeBg != null) {
                                        id = R.id.unlock_all;
                                        StrokeTextKaiTi unlockAll = (StrokeTextKaiTi)view.findViewById(id);
                                        if(unlockAll != null) {
                                            // The passed view is cast to FrameLayout as the root,
                                            // so a different root type throws ClassCastException
                                            // even with every child found.
                                            return new LayoutNameResultBinding((FrameLayout) view, btnUnlock, lableScoreRecmand, layoutDiscribe, layoutUnlockAll, line, listBinding, taoCanPrice, themeBg, unlockAll);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view up to tao_can_price found but themeBg missing, id holds
        // R.id.themeBg, unlock_all is never searched, and the message names themeBg.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LayoutNameResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the root keeps the parent's layout params, then attaches
     * it manually. parent must be non-null when attachToParent is true.
     */
    public static LayoutNameResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        final View view = inflater.inflate(R.layout.layout_name_result, parent, false);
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
