package ui.adapter;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.OrderData;

import java.util.List;

public class OrderAdapter extends c.f.a.a.a.a_2 {

    /**
     * Item type 1 inflates item_order and type 2 inflates item_order_jie.
     */
    public OrderAdapter(@Nullable List data) {
        super(data);
        // 按条目类型注册布局
        ((SparseIntArray) j.getValue()).put(1, R.layout.item_order);
        ((SparseIntArray) j.getValue()).put(2, R.layout.item_order_jie);
    }


    @Override
    public void a(BaseViewHolder coreViewHolder, Object obj) {
        // Every item must be an OrderData, or this cast throws ClassCastException.
        switch (((OrderData) obj).getItemType()) {
            case 1:

                break;
            case 2:

                break;
            default:
        }
    }
}
