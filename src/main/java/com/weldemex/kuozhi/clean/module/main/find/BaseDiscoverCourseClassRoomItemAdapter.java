/*
 * Adapts the item list of one course or classroom card. setData replaces the list, and each row is
 * inflated from a single shared layout. onBindViewHolder hands each position's item to the
 * subclass's onBindView, which fills the holder's views. The ViewHolder looks its views up once,
 * when it is created, so binding a row only sets values.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;

import java.util.ArrayList;
import java.util.List;

import utils.GlideApp;
import utils.GlideRequests;

/**
 * The items of a course or classroom card; subclasses bind one item into the shared item layout.
 */
public abstract class BaseDiscoverCourseClassRoomItemAdapter extends RecyclerView.Adapter<BaseDiscoverCourseClassRoomItemAdapter.ViewHolder> {
    protected Context mContext;
    protected GlideRequests glideRequests;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<DiscoverItemRes.CourseClassRoom.ItemsBean> mItems = new ArrayList<>();

    public BaseDiscoverCourseClassRoomItemAdapter(Context context) {
        mContext = context;
        // One Glide request manager is created per adapter and shared by all rows for loading
        // covers.
        glideRequests = GlideApp.with(context);
    }

    public void setData(DiscoverItemRes.CourseClassRoom data) {
        // Keeps the card's own list object rather than a copy, then redraws every row.
        mItems = data.items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; course and classroom rows share this one layout.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discover_course_classroom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passes the position too, so a subclass can vary a row by its place in the list.
        onBindView(holder, position, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Called for every bind, including recycled holders, so an implementation must set every view
     * it touches, visibility included.
     */
    public abstract void onBindView(@NonNull ViewHolder holder, int position, DiscoverItemRes.CourseClassRoom.ItemsBean itemsBean);

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public TextView tvName;
        public TextView tvPlaneName;
        public TextView studentNumView;
        public TextView priceView;
        public TextView unitView;
        public TextView discount;
        public TextView tvLive;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPlaneName = itemView.findViewById(R.id.tv_plane_name);
            studentNumView = itemView.findViewById(R.id.tv_student_num);
            priceView = itemView.findViewById(R.id.tv_price);
            unitView = itemView.findViewById(R.id.tv_unit);
            discount = itemView.findViewById(R.id.tv_discount);
            tvLive = itemView.findViewById(R.id.tv_live);
        }
    }
}
