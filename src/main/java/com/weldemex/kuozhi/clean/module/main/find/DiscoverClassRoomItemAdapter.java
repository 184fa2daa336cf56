/*
 * Binds one classroom into a card row. It loads the cover with the classroom image options and
 * sets the title. The student count is shown or hidden by a setting that is read once. Free and
 * paid prices get different text and colours.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.utils.Constants;

import utils.SharedPreferencesUtils;

/**
 * 班级卡片模块的 班级Adapter
 */
class DiscoverClassRoomItemAdapter extends BaseDiscoverCourseClassRoomItemAdapter {

    /**
     * Read once, when the adapter is created. This runs after the super constructor has set
     * mContext. Only "0" hides the count; any other value, including an absent setting, shows it.
     */
    private String showClassStudentNumEnabled = SharedPreferencesUtils.getInstance(mContext).open("classroom_setting").getString("show_class_student_num_enabled_key");

    DiscoverClassRoomItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindView(@NonNull ViewHolder holder, int position, DiscoverItemRes.CourseClassRoom.ItemsBean itemsBean) {
        glideRequests.load(itemsBean.cover.large).apply(Constants.IMAGE_CLASSROOM_OPTION).into(holder.coverView);
        holder.tvName.setText(itemsBean.title);
        if ("0".equals(showClassStudentNumEnabled)) {
            holder.studentNumView.setVisibility(View.GONE);
        } else {
            holder.studentNumView.setVisibility(View.VISIBLE);
            holder.studentNumView.setText(itemsBean.studentNum + "");
        }
        // price must parse as a float. "0.00" counts as free and shows 免费 with an empty unit; "99"
        // shows 99 with 元.
        boolean free = Float.parseFloat(itemsBean.price) <= 0;
        holder.priceView.setText(free ? "免费" : itemsBean.price);
        holder.unitView.setText(free ? "" : "元");
        // The price colour depends on whether the item is free, while the unit always uses the
        // secondary colour.
        holder.priceView.setTextColor(ContextCompat.getColor(mContext, free ? R.color.primary_color : R.color.secondary_color));
        holder.unitView.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_color));
    }
}
