/*
 * Multi-type adapter for OrderData. The constructor maps CREATE_NAME to item_order and JIE_NAME to
 * item_order_jie. BaseMultiItemQuickAdapter then picks each row's layout from the item's
 * getItemType.
 */
package ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.OrderData;

import java.util.List;

public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderData, BaseViewHolder> {

    public OrderAdapter(@Nullable List<OrderData> data) {
        super(data);
        // 按条目类型注册布局
        addItemType(OrderData.CREATE_NAME, R.layout.item_order);
        addItemType(OrderData.JIE_NAME, R.layout.item_order_jie);
    }


    @Override
    public void convert(BaseViewHolder holder, OrderData order) {
        // Branches on the same type constants registered in the constructor, so each case matches
        // one of the two layouts.
        switch (order.getItemType()) {
            case OrderData.CREATE_NAME:

                break;
            case OrderData.JIE_NAME:

                break;
            default:
        }
    }
}
