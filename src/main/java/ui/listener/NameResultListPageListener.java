/*
 * Forwards page selection to the activity: the page at the new position is looked up in the
 * activity's layouts and told it is ready, so layouts must hold an entry for every page position.
 */
package ui.listener;

import androidx.viewpager.widget.ViewPager;

import com.mf.qm.ui.activity.NameReusltListBaseActivity;

/**
 * Page change of the name result pager: the selected page readies itself.
 */
public class NameResultListPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final NameReusltListBaseActivity activity;

    public NameResultListPageListener(NameReusltListBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.layouts.get(position).onReady();
    }
}
