/*
 * PagerAdapter over a list of views that are already built. Each page's key object is the view
 * itself, added to and removed from the container as the pager asks.
 */
package ui.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter<T extends View> extends PagerAdapter {

    public List<T> items;

    public ViewPagerAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild every page.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        T itemView = items.get(position);
        if (itemView != null) {
            // A View can have only one parent, and addView throws if it already has one. So the
            // view is detached from any earlier parent first.
            if (itemView.getParent() != null) {
                ViewGroup parent = (ViewGroup) itemView.getParent();
                parent.removeView(itemView);
            }
            container.addView(itemView);
            return itemView;
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
