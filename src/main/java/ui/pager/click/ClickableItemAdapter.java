/*
 * CommonNavigatorAdapter that builds one ScaleTransitionPagerTitleView per string in items, with a
 * normal and a selected colour. Each title's click goes through ItemClickListener to the listener
 * field with its index. items and listener are public fields assigned after construction, and
 * getCount returns zero while items is null.
 */
package ui.pager.click;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mf.qm.mmybbqm.R;
import com.mf.qm.ui.layout.indicators.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClickableItemAdapter extends CommonNavigatorAdapter {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Context context;
    public List<String> items;
    public OnItemClickListener listener;

    public ClickableItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // The navigator asks only for indexes below getCount, so items is non-null here.
        titleView.setText(items.get(index));
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_6));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_00B7EE));
        // The listener is read when the click happens, so it can be assigned after the titles are
        // built.
        titleView.setOnClickListener(new ItemClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator line: the selected title is shown by its colour and size.
        return null;
    }
}
