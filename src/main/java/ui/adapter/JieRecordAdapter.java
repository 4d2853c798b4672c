/*
 * BaseQuickAdapter over strings whose rows come from item_jie_name_record. The superclass builds
 * one row per list entry.
 */
package ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;

import java.util.List;

/**
 * 解名记录
 */
public class JieRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public JieRecordAdapter(List<String> datas) {
        super(R.layout.item_jie_name_record, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
    }

}
