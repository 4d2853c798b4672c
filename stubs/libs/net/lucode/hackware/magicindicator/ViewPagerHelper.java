/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which the package
 * registries here do not serve: binds an indicator to a pager so the selected title follows it.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Forwards selections only, not the library's scroll and state callbacks.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
