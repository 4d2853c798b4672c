/*
 * Works with one scrollable content view inside a header-scroll container. It reports whether the
 * view can still scroll at its top or bottom edge and shifts the content, plus optional top and
 * bottom views, by a translation. It also scrolls the content step by step from an animator.
 * beginScroll decides whether to take part in an animated scroll and stores the starting offset in
 * lastOffset; onAnimationUpdate then scrolls by the difference between each animated value and
 * lastOffset. contentRoot, targetView and scrollView all start as the same view.
 */
package scroll.behavior;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.IdRes;
import androidx.viewpager.widget.ViewPager;

import scroll.api.ScrollChild;
import scroll.boundary.EdgeChecker;
import scroll.listener.ScrollCallback;
import scroll.util.TouchUtils;

/**
 * Wraps a scrollable content view: edge checks, translation of the content and its top/bottom views,
 * and animated scrolling of the content.
 */
public class HeaderScrollHelper implements ScrollChild, ScrollCallback, ValueAnimator.AnimatorUpdateListener {
	public View topView;
	//内容滑动的View
	public View scrollView;
	public View contentRoot;
	public View targetView;
	public View bottomView;
	/**
	 * Last animated value applied, so each update scrolls only by the change since the previous
	 * one.
	 */
	public int lastOffset = 0;
	public boolean bottomEnabled = true;
	public boolean topEnabled = true;

	public EdgeChecker edgeChecker = new EdgeChecker();
	public HeaderScrollHelper(View scrollView) {
		this.scrollView = scrollView;
		contentRoot = scrollView;
		targetView = scrollView;
	}

	@Override
	public boolean canScrollTop() {
		// The flag gates the EdgeChecker result for targetView; setting topEnabled to false always
		// reports false.
		return topEnabled && edgeChecker.canScrollTop(targetView);
	}

	@Override
	public boolean canScrollBottom() {
		return bottomEnabled && edgeChecker.canScrollBottom(targetView);
	}

	public View findTouchedView(View parent, PointF pointF, View defaultValue) {
		if (parent instanceof ViewGroup) {
			ViewGroup vp = (ViewGroup) parent;
			final int count = vp.getChildCount();
			PointF matrixPointF = new PointF();
			// Children are scanned from last to first, so a child drawn on top wins when views
			// overlap.
			for (int i = count; i > 0; ) {
				View child = vp.getChildAt(--i);
				if (TouchUtils.hitTestChild(vp, child, pointF.x, pointF.y, matrixPointF)) {
					// For a ViewPager or a container, the point is shifted into the child's
					// coordinates for the nested search and then shifted back. The caller's point
					// is left unchanged. If the nested search hits nothing, defaultValue is
					// returned rather than the container.
					if (child instanceof ViewPager || !TouchUtils.isLeafView(child)) {
						pointF.offset(matrixPointF.x, matrixPointF.y);
						child = findTouchedView(child, pointF, defaultValue);
						pointF.offset(-matrixPointF.x, -matrixPointF.y);
					}
					return child;
				}
			}
		}
		return defaultValue;
	}


	/**
	 * An id of -1 means the sub-view is not used. A positive value moves the top sub-view down and
	 * a negative one moves the bottom sub-view up; when either sub-view takes the offset,
	 * contentRoot is reset to 0. For example, with 30 and a top sub-view found, that sub-view gets
	 * 30, contentRoot gets 0, topView gets 30 and bottomView gets 0.
	 */
	public void translateViews(int translationY, @IdRes int topSubView, @IdRes int bottomSubView) {
		boolean offsetByChild = false;
		if (topSubView != -1) {
			View topSubContentView = contentRoot.findViewById(topSubView);
			if (topSubContentView != null) {
				if (translationY > 0) {
					topSubContentView.setTranslationY(translationY);
					offsetByChild = true;
				}
				else if (topSubContentView.getTranslationY() > 0) {
					topSubContentView.setTranslationY(0);
				}
			}
		}
		if (bottomSubView != -1) {
			View bottomSubContentView = contentRoot.findViewById(bottomSubView);
			if (bottomSubContentView != null) {
				if (translationY < 0) {
					bottomSubContentView.setTranslationY(translationY);
					offsetByChild = true;
				}
				else if (bottomSubContentView.getTranslationY() < 0) {
					bottomSubContentView.setTranslationY(0);
				}
			}
		}

		// If no sub-view took the offset, the whole content root moves instead.
		if (!offsetByChild) {
			contentRoot.setTranslationY(translationY);
		}
		else {
			contentRoot.setTranslationY(0);
		}

		if(topView != null){
			// topView follows only downward offsets and bottomView only upward ones, so each
			// returns to 0 when the offset points the other way.
			topView.setTranslationY(Math.max(0, translationY));
		}
		if(bottomView != null){
			bottomView.setTranslationY(Math.min(0, translationY));
		}
	}

	@Override
	public ValueAnimator.AnimatorUpdateListener beginScroll(int offset) {
		// Takes part only when the view can scroll in the needed direction: a negative offset
		// needs room further down and a positive offset needs room further up. Otherwise null is
		// returned, so the caller receives no listener.
		if (scrollView != null && offset != 0 && ((offset < 0 && scrollView.canScrollVertically(1))
															|| (offset > 0 && scrollView.canScrollVertically(-1)))) {

			lastOffset = offset;
			return this;
		}
		return null;
	}


	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		int interval = (int) animation.getAnimatedValue();
		try {
			// The delta is scaled by the view's vertical scale. For example, with lastOffset -100
			// and an update value of -60, a view at scale 1 scrolls by 40.
			int sy = (int) ((interval - lastOffset) * scrollView.getScaleY());
			// AbsListView is scrolled with scrollListBy so that the list's own item positions
			// move, not just its view scroll offset.
			if (scrollView instanceof AbsListView) {
				((AbsListView) scrollView).scrollListBy(sy);
			}
			else {
				scrollView.scrollBy(0, sy);
			}
		}
		catch (Throwable e) {
			// Errors from scrolling are only printed; lastOffset is still advanced, so the next
			// step does not repeat this delta.
			e.printStackTrace();
		}
		lastOffset = interval;
	}
}
