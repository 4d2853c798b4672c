package ui.pager.click;

import android.content.Context;
import android.view.View;

import java.util.List;

public class ClickableItemAdapter extends g.a.a.a.d.a.a.a_2 {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public Context context;
    public List<String> items;
    /**
     * Read on every click by ItemClickListener. While null, clicks do nothing.
     */
    public OnItemClickListener listener;

    public ClickableItemAdapter(Context context) {
        this.context = context;
    }

}
