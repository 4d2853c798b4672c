/*
 * Draws horizontal dividers between RecyclerView rows, using either the theme's list-divider
 * drawable or a colored line, and reserves matching space below each item (above it in a reversed
 * layout). The constructor picks the mode: a color provider selects COLOR, with a Paint and a
 * spacing provider that defaults to DefaultSpacing; otherwise the theme drawable is used.
 * getItemOffsets and onDraw both skip the last row found by getLastRowCount. They turn grid
 * positions into row indices with toSpanIndex and take the gap height from
 * SizedDividerDecoration.getSize, so a concrete decoration must be a SizedDividerDecoration. In
 * grids the providers receive the row index, not the adapter position.
 */
package app.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single attribute looked up in the constructor; index 0 of the resulting TypedArray is the
     * list divider.
     */
    public static final int[] DIVIDER_ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public enum DividerType {
        DRAWABLE,
        PAINT,
        COLOR
    }

    public ItemFilter itemFilter;
    public DrawableProvider drawableProvider;
    public SpacingProvider spacingProvider;
    public ColorProvider colorProvider;
    public Paint paint;
    /**
     * Stays DRAWABLE unless the builder supplies a color provider; the constructor never sets
     * PAINT.
     */
    public DividerType type = DividerType.DRAWABLE;

    public DividerDecoration(Builder builder) {
        if (builder.colorProvider != null) {
            this.type = DividerType.COLOR;
            this.colorProvider = builder.colorProvider;
            this.paint = new Paint();
            // In color mode the spacing sets both the gap and the stroke width, so a missing
            // provider falls back to the fixed 2 of DefaultSpacing.
            this.spacingProvider = builder.spacingProvider == null ? new DefaultSpacing(this) : builder.spacingProvider;
        } else {
            // the theme's list divider
            TypedArray array = builder.context.obtainStyledAttributes(DIVIDER_ATTRS);
            Drawable drawable = array.getDrawable(0);
            // Recycling returns the TypedArray to the system, so the drawable must be read before
            // this call.
            array.recycle();
            this.drawableProvider = new FixedDrawableProvider(drawable);
            // May stay null; getSize then falls back to the drawable's intrinsic height.
            this.spacingProvider = builder.spacingProvider;
        }
        this.itemFilter = builder.itemFilter;
    }

    //计算
    public final int toSpanIndex(int itemIndex, RecyclerView parent) {
        // In a grid this becomes the row (span group) the item belongs to. For example, span count
        // 3 with single-span items puts item 7 in row 2. Other layouts keep the adapter position
        // unchanged.
        int index = itemIndex;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            GridLayoutManager glm = (GridLayoutManager) lm;
            index = glm.getSpanSizeLookup().getSpanGroupIndex(itemIndex, glm.getSpanCount());
        }
        return index;
    }

    public final int getLastRowCount(RecyclerView parent) {
        // Without a grid, only the final item counts as the last row. In a grid the scan stops at
        // the highest index where getSpanIndex is 0. With 10 items stopping at 8 the result is 2,
        // so positions 8 and 9 get no divider. If no index matches, or the adapter is empty, the
        // result stays 1.
        int columnCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            GridLayoutManager glm = (GridLayoutManager) lm;

            GridLayoutManager.SpanSizeLookup sizeLookup = glm.getSpanSizeLookup();
            int spanCount = glm.getSpanCount();
            int itemCount = parent.getAdapter().getItemCount();
            // Walks backwards so the first match is the start of the final row.
            for (int i = itemCount - 1; i >= 0; i--) {
                if (sizeLookup.getSpanIndex(i, spanCount) == 0) {
                    columnCount = itemCount - i;
                    break;
                }
            }
        }
        return columnCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int totalCount = parent.getAdapter().getItemCount();
        // Items in the last row get no offset, so no gap is left after the list.
        if (position >= totalCount - getLastRowCount(parent)) {
            //最后一行
            return;
        }
        int lastdivider = 0;
        int itemIndex = position;
        // Size is looked up by row index, so every item in a grid row reserves the same gap.
        int position1 = toSpanIndex(itemIndex, parent);

        //兼容反转.
        final RecyclerView.LayoutManager parentLayoutManager = parent.getLayoutManager();
        boolean isReverse = false;
        // GridLayoutManager extends LinearLayoutManager, so grids honour reverse layout here too.
        if (parentLayoutManager instanceof LinearLayoutManager) {
            isReverse = ((LinearLayoutManager) parentLayoutManager).getReverseLayout();
        }

        // Requires this to be a SizedDividerDecoration; any other subclass gets a
        // ClassCastException here.
        SizedDividerDecoration decoration = (SizedDividerDecoration) this;
        int size = decoration.getSize(position1, parent);

        // In a reversed layout the next item sits above, so the gap is reserved on top instead of
        // at the bottom; left and right stay 0.
        if (isReverse) {
            //顶部那条线
            outRect.set(lastdivider, size, lastdivider, 0);
        } else {
            //底部那条线
            outRect.set(lastdivider, lastdivider, lastdivider, size);
        }
    }

    //划线
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        //总数量
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) return;
        int itemCount = adapter.getItemCount();
        // Computed once per pass and compared against each child's adapter position below.
        int lastRowCount = getLastRowCount(parent);
        // only the non-last line
        // itemIndex不一定是顺序的,adapter中对应的itemView
        int preItemIndex = -1;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);

            int itemIndex = parent.getChildAdapterPosition(view);
            // Children without an adapter position, or with the previous child's, are skipped; a
            // reversed layout lists its children in falling order.
            if (itemIndex == RecyclerView.NO_POSITION || itemIndex == preItemIndex) continue;
            preItemIndex = itemIndex;
            if (itemIndex >= itemCount - lastRowCount)
                continue;//最后一行

            // A positive span index means the item is not at the start of its row.
            boolean hasAnotherDrawableInTheSameRow = false;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
                hasAnotherDrawableInTheSameRow = manager.getSpanSizeLookup().getSpanIndex(itemIndex, manager.getSpanCount()) > 0;
            }

            // In a grid, a line is drawn only where getSpanIndex gave 0. The line spans the full
            // width, so one child per row is enough.
            if (hasAnotherDrawableInTheSameRow)
                continue;//相邻的另外一个

            //the position of item
            int position1 = toSpanIndex(itemIndex, parent);

            Rect bounds = new Rect(0, 0, 0, 0);
            parent.getChildLayoutPosition(parent.getChildAt(position1));

            // Translations are added so the divider moves with items while they animate.
            int translationX = (int) view.getTranslationX();
            int translationY = (int) view.getTranslationY();
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            //后面的0,应该是spacing的偏移量.
            bounds.left = parent.getPaddingLeft() + 0 + translationX;
            // Together with the left edge, the line spans the parent's full inner width rather
            // than this child's width, shifted by translationX.
            bounds.right = parent.getWidth() - parent.getPaddingRight() - 0 + translationX;

            //线的宽度
            int size = ((SizedDividerDecoration) this).getSize(position1, parent);

            RecyclerView.LayoutManager parentLayoutManager = parent.getLayoutManager();
            boolean isReverse = false;
            if (parentLayoutManager instanceof LinearLayoutManager) {
                isReverse = ((LinearLayoutManager) parentLayoutManager).getReverseLayout();
            }

            // Drawable mode fills a band of height size just outside the item's margin, the same
            // band getItemOffsets reserved. For example, bottom 200, margin 0 and size 2 give top
            // 200 and bottom 202.
            if (type == DividerType.DRAWABLE) {
                if (!isReverse) {
                    bounds.top = view.getBottom() + layoutParams.bottomMargin + translationY;
                    bounds.bottom = bounds.top + size;
                } else {
                    bounds.bottom = view.getTop() - layoutParams.topMargin + translationY;
                    bounds.top = bounds.bottom - size;
                }
            } else {
                // Color mode draws a line with its stroke centred on one y. getSize returns the
                // spacing provider's value here, so stroke width and gap match: with spacing 2,
                // middle is 1 and the stroke covers the 2 pixels after the margin.
                int middle = size / 2;
                if (isReverse) {
                    bounds.top = view.getTop() - layoutParams.topMargin
                            - middle + translationY;
                } else {
                    bounds.top = view.getBottom() + layoutParams.bottomMargin
                            + middle + translationY;
                }

                // Equal top and bottom make drawLine horizontal.
                bounds.bottom = bounds.top;
            }

            switch (type) {
                case DRAWABLE:
                    // This is the drawable read from the theme in the constructor.
                    Drawable drawable = ((FixedDrawableProvider) drawableProvider).drawable;
                    drawable.setBounds(bounds);
                    drawable.draw(canvas);
                    break;
                case PAINT:
                    //不支持
                    throw null;
                case COLOR:
                    // Color and stroke width are both chosen by row index, so a provider can vary
                    // them row by row.
                    paint.setColor(colorProvider.getColor(position1, parent));
                    paint.setStrokeWidth(spacingProvider.getSpacing(position1, parent));// 设置画笔宽度
                    canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paint);
                    break;
            }
        }
    }


    /**
     * FixedDrawableProvider implements this and holds the single drawable that onDraw and getSize
     * read.
     */
    public interface DrawableProvider {

    }

    static class FixedDrawableProvider implements DrawableProvider {
        final Drawable drawable;

        FixedDrawableProvider(Drawable drawable) {
            this.drawable = drawable;
        }
    }


    public interface ColorProvider {
        /**
         * Receives the row index in grids and the adapter position otherwise.
         */
        int getColor(int itemIndex, RecyclerView parent);
    }

    public interface SpacingProvider {
        /**
         * The value is the reserved gap and, in color mode, also the stroke width.
         */
        int getSpacing(int itemIndex, RecyclerView parent);
    }

    public interface ItemFilter {

    }


    /**
     * T is a self type, so subclasses such as SizedBuilder can name themselves.
     */
    public static class Builder<T extends Builder> {

        /**
         * Setting this switches the decoration to color mode.
         */
        public ColorProvider colorProvider;
        public SpacingProvider spacingProvider;
        /**
         * Defaults to an empty filter, so the decoration never receives null from an untouched
         * builder.
         */
        public ItemFilter itemFilter = new ItemFilter() {
        };
        public Context context;

        public Builder(Context ctx) {
            this.context = ctx;
            context.getResources();
        }
    }

}
