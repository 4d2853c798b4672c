/*
 * Renders review rows. Each row shows a rounded avatar loaded with Glide, the nickname, the
 * content, the score as text and as stars, and the review's age. An unparseable score falls back
 * to five stars, and an empty score leaves the stars untouched.
 */
package ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mf.qm.mmybbqm.R;
import com.mf.qm.mpv.modles.HomeData;
import com.mf.qm.widgets.ratingstar.RatingStarView;

import java.util.List;

import image.cache.GlideImageLoader;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import lib.common.log.AppLog;

public class CommentAdapter extends BaseQuickAdapter<HomeData.CommentData, BaseViewHolder> {


    public CommentAdapter(List<HomeData.CommentData> datas) {
        super(R.layout.item_comment, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, HomeData.CommentData comment) {
        GlideImageLoader.Builder builder = new GlideImageLoader.Builder();
        builder.imageView = holder.getView(R.id.head);
        Context context = getContext();
        // The dp_5 dimension is converted to pixels and used as the radius for all four corners,
        // with no margin.
        int radius = context.getResources().getDimensionPixelOffset(R.dimen.dp_5);
        builder.options.transform(new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL));
        builder.build().load(comment.getUsericon());
        holder.setText(R.id.nickName, comment.getNick_name());
        String score = comment.getScore();
        holder.setText(R.id.commoneContent, comment.getContent());
        holder.setText(R.id.tv_stcore, score);
        RatingStarView starView = holder.getView(R.id.rt_stcore);
        if (!TextUtils.isEmpty(score)) {
            try {
                float rating = Float.parseFloat(score);
                starView.setRating(rating);
            } catch (Exception e) {
                AppLog.debug("common", e.getMessage());
                // Five stars is the fallback when the score text is not a number, for example
                // "n/a".
                starView.setRating(5);
            }
        }

        // 时间差以秒为单位
        long currentSeconds = System.currentTimeMillis() / 1000;
        long timeStamp = comment.getTime_review();
        // The review time is treated as Unix seconds. For a difference of 93,780 s: days = 1,
        // hours = 26 − 24 = 2, minutes = 1563 − 1440 − 120 = 3.
        long differenceValue = (currentSeconds - timeStamp);
        int days = (int) (differenceValue / (60 * 60 * 24));
        int hours = (int) (((differenceValue) / (60 * 60)) - days * 24);
        int minutes = (int) (((differenceValue) / 60) - days * 24 * 60 - hours * 60);
        String time;
        // Only the largest non-zero unit is shown, so 93,780 s displays as one day and 5,400 s as
        // one hour. Anything under 60 s gets the just-now label.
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
        holder.setText(R.id.tv_time, time);
    }

}
