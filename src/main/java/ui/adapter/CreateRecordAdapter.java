/*
 * BaseQuickAdapter over strings whose rows come from item_create_name_record. The superclass
 * builds one row per list entry.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;

import java.util.List;

/**
 * 取名记录
 */
public class CreateRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CreateRecordAdapter(List<String> datas) {
        super(R.layout.item_create_name_record, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
    }

}
