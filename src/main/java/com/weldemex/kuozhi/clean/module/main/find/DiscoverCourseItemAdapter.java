/*
 * Binds one course-plan item of a course card. It loads the cover through glideRequests, shows the
 * course-set and plan titles, and opens CourseSetActivity on click. It then fills the student
 * count, price, discount and live badge. Student-count visibility follows the course_setting
 * preference, read once when the adapter is created.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.module.courseset.CourseSetActivity;
import com.weldemex.kuozhi.clean.utils.Constants;

import utils.SharedPreferencesUtils;

/**
 * 课程卡片模块的 课程Adapter
 */
class DiscoverCourseItemAdapter extends BaseDiscoverCourseClassRoomItemAdapter {

    /**
     * Field initializers run after the superclass constructor, so mContext here holds whatever
     * that constructor assigned. Only "0" hides counts; null or any other value shows them.
     */
    private String showStudentNumEnabled = SharedPreferencesUtils.getInstance(mContext).open("course_setting").getString("show_student_num_enabled_key");

    DiscoverCourseItemAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindView(@NonNull ViewHolder holder, int position, DiscoverItemRes.CourseClassRoom.ItemsBean itemsBean) {
        DiscoverItemRes.CourseClassRoom.ItemsBean.CourseSetBean courseSetBean = itemsBean.courseSet;
        glideRequests.load(courseSetBean.cover.large).apply(Constants.IMAGE_COURSE_OPTION).into(holder.coverView);
        holder.tvName.setText(courseSetBean.title);
        holder.tvPlaneName.setText(itemsBean.title);
        holder.itemView.setOnClickListener(view -> {
            // Passes both the course-set id and this plan's id, with "learn" as the last argument.
            CourseSetActivity.launch(mContext, courseSetBean.id, itemsBean.id, "learn");
        });
        setStudentNumView(holder, itemsBean);
        setPriceView(holder, courseSetBean);
        setDiscountView(holder, courseSetBean);
        setLiveView(holder, courseSetBean);
    }

    private void setLiveView(@NonNull ViewHolder holder, DiscoverItemRes.CourseClassRoom.ItemsBean.CourseSetBean courseSetBean) {
        // "normal" gives INVISIBLE, which keeps the badge's space in the layout; any other type,
        // null included, shows it.
        holder.tvLive.setVisibility("normal".equals(courseSetBean.type) ? View.INVISIBLE : View.VISIBLE);
    }

    private void setDiscountView(@NonNull ViewHolder holder, DiscoverItemRes.CourseClassRoom.ItemsBean.CourseSetBean courseSetBean) {
        // The discount is a string parsed as a float, so a null or non-numeric value makes
        // parseFloat throw. It is shown only strictly between 0 and 10, for example "8.5" becomes
        // "8.5 折", while "0" and "10" are hidden.
        if (Float.parseFloat(courseSetBean.discount) > 0 && Float.parseFloat(courseSetBean.discount) < 10) {
            holder.discount.setVisibility(View.VISIBLE);
            holder.discount.setText(courseSetBean.discount + " 折");
        } else {
            holder.discount.setVisibility(View.GONE);
        }
    }

    private void setStudentNumView(@NonNull ViewHolder holder, DiscoverItemRes.CourseClassRoom.ItemsBean itemsBean) {
        if ("0".equals(showStudentNumEnabled)){
            holder.studentNumView.setVisibility(View.GONE);
        } else {
            holder.studentNumView.setVisibility(View.VISIBLE);
            // Appending "" turns the number into text; passing an int to setText would be read as
            // a string resource id.
            holder.studentNumView.setText(itemsBean.studentNum + "");
        }
    }

    private void setPriceView(@NonNull ViewHolder holder, DiscoverItemRes.CourseClassRoom.ItemsBean.CourseSetBean courseSetBean) {
        // Equal min and max prices show that price, or "免费" when it is not positive. Different
        // prices, such as min 0 and max 99, take the starting-price branch below.
        if (courseSetBean.minCoursePrice == courseSetBean.maxCoursePrice) {
            if (courseSetBean.minCoursePrice > 0) {
                holder.priceView.setText(courseSetBean.minCoursePrice2.getPriceText());
                holder.unitView.setText(courseSetBean.minCoursePrice2.getUnit());
                holder.priceView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
                holder.unitView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
            } else {
                holder.priceView.setText("免费");
                // The unit is cleared so a reused holder shows no unit left over from a paid item.
                holder.unitView.setText("");
                holder.priceView.setTextColor(mContext.getResources().getColor(R.color.primary_color));
            }

        } else {
            holder.priceView.setText(courseSetBean.minCoursePrice2.getStartingPriceText());
            holder.unitView.setText(courseSetBean.minCoursePrice2.getUnit());
            holder.priceView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
            holder.unitView.setTextColor(mContext.getResources().getColor(R.color.secondary_color));
        }
    }
}
