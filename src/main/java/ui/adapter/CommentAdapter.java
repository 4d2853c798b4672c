package ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.widgets.ratingstar.RatingStarView;

import java.util.List;

import image.cache.GlideImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import lib.common.log.AppLog;

public class CommentAdapter extends BaseQuickAdapter {


    public CommentAdapter(List<HomeData.CommentData> datas) {
        super(R.layout.item_comment, datas);
    }

    @Override
    public void convert(BaseViewHolder coreViewHolder, Object item) {
        HomeData.CommentData obj = (HomeData.CommentData) item;
        GlideImageLoader.Builder builder = new GlideImageLoader.Builder();
        builder.imageView = (ImageView) coreViewHolder.getView(R.id.head);
        Context context = getContext();
        // dp_5 converted to whole pixels; the fraction is dropped, not rounded.
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_5);
        builder.options.transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
        builder.build().load(obj.getUsericon());
        coreViewHolder.setText(R.id.nickName, obj.getNick_name());
        String sc = obj.getScore();
        coreViewHolder.setText(R.id.commoneContent, obj.getContent());
        coreViewHolder.setText(R.id.tv_stcore, sc);
        RatingStarView starView = coreViewHolder.getView(R.id.rt_stcore);
        // An empty score leaves the stars as this recycled row last had them. A score that does
        // not parse as a number shows 5 stars.
        if (!TextUtils.isEmpty(sc)) {
            try {
                float scf = Float.parseFloat(sc);
                starView.setRating(scf);
            } catch (Exception e) {
                AppLog.debug("common", e.getMessage());
                starView.setRating(5);
            }
        }

        // 时间差以秒为单位
        long currentSeconds = System.currentTimeMillis() / 1000;
        long timeStamp = obj.getTime_review();
        // getTime_review is read as epoch seconds. A review time in the future gives a negative
        // difference.
        long differenceValue = (currentSeconds - timeStamp);
        // Example: 93784 s is 1 day, 26 total hours and 1563 total minutes. After subtraction that
        // gives days 1, hours 2 and minutes 3, so only "1天前" shows.
        int days = (int) (differenceValue / (60 * 60 * 24));
        int hours = (int) (((differenceValue) / (60 * 60)) - days * 24);
        int minutes = (int) (((differenceValue) / 60) - days * 24 * 60 - hours * 60);
        String time;
        // Only the largest non-zero unit is shown. Under one minute shows 刚刚.
        if (days != 0) {
            time = days + "天前";
        } else {
            if (hours != 0) {
                time = hours + "小时前";
            } else {
                if (minutes != 0) {
                    time = minutes + "分钟前";
                } else {
                    time = "刚刚";
                }
            }
        }
        coreViewHolder.setText(R.id.tv_time, time);
    }

}
