/*
 * Static helpers for routing a touch down a view tree: hitTestChild maps a point into a child and
 * tests it against the child's bounds, and isLeafView decides where the descent stops.
 */
package scroll.util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

public final class TouchUtils {

	/**
	 * Whether the point (x, y) in parent's coordinates falls on the visible child; offset receives the
	 * shift from parent's coordinates to the child's.
	 */
	public static boolean hitTestChild(ViewGroup parent, View child, float x, float y, PointF offset) {
		if (child.getVisibility() != View.VISIBLE) {
			return false;
		}
		// dx and dy add the parent's scroll and subtract the child's position, e.g. x 130, scroll
		// 0 and left 100 give a child x of 30, which is a hit when the width is over 30.
		float dx = parent.getScrollX() - child.getLeft();
		float dy = parent.getScrollY() - child.getTop();
		boolean hit = x + dx >= 0 && y + dy >= 0 && x + dx < child.getWidth() && y + dy < child.getHeight();
		if (hit && offset != null) {
			// On a miss, offset is left untouched.
			offset.set(dx, dy);
		}
		return hit;
	}

	/**
	 * A view the touch search stops at: one without children, or one that scrolls its own content.
	 */
	public static boolean isLeafView(View view) {
		return !(view instanceof ViewGroup) || view instanceof AbsListView || view instanceof ScrollView
				|| view instanceof ScrollingView || view instanceof WebView;
	}
}
