/*
 * Adds the size lookup that DividerDecoration's offset and draw code cast to, so concrete dividers
 * are built through SizedBuilder.
 */
package app.divider;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SizedDividerDecoration extends DividerDecoration {


    public SizeProvider sizeProvider;


    public SizedDividerDecoration(SizedBuilder builder) {
        super(builder);
        this.sizeProvider = builder.sizeProvider;
    }

    public static class SizedBuilder extends DividerDecoration.Builder<SizedBuilder> {

        public SizeProvider sizeProvider = new SizeProvider() {
        };

        public SizedBuilder(Context ctx) {
            super(ctx);
        }
    }

    public interface SizeProvider {
    }

    /**
     * A spacing provider wins when present; otherwise the size is the theme drawable's intrinsic
     * height, which Android reports as -1 when the drawable has none.
     */
    public final int getSize(int itemIndex, RecyclerView parent) {
        if (spacingProvider != null)
            return spacingProvider.getSpacing(itemIndex, parent);

        if (drawableProvider == null) {
            throw new RuntimeException("failed to get size");
        } else {
            int size = ((FixedDrawableProvider) drawableProvider).drawable.getIntrinsicHeight();
            return size;
        }
    }


}
