/*
 * Lays out the Discover page as one row per block. replaceData drops blocks whose type is null.
 * getItemViewType returns the type's ordinal, and onCreateViewHolder turns that ordinal back into
 * a Type to choose a layout. onBindViewHolder decodes the block's JSON into the bean that its view
 * expects.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;

import java.util.ArrayList;
import java.util.List;

/**
 * One row a block of the Discover page, each shown by the view of its type; blocks of unknown
 * types are left out.
 */
public class DiscoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<DiscoverItemRes> mData = new ArrayList<>();

    public DiscoverAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect the rows. Skipping null
     * types keeps the ordinal() call below from ever seeing null.
     */
    public void replaceData(List<DiscoverItemRes> data) {
        mData.clear();
        for (DiscoverItemRes item : data) {
            if (item.type != null) {
                mData.add(item);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, coupon gives 3, and onCreateViewHolder maps 3 back through Type.values().
        return mData.get(position).type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiscoverItemRes.Type type = DiscoverItemRes.Type.values()[viewType];
        // Poster and coupon have their own layouts; course_list and classroom_list both use the
        // course and classroom layout.
        int layout = type == DiscoverItemRes.Type.poster ? R.layout.item_discover_poster
                : type == DiscoverItemRes.Type.coupon ? R.layout.item_discover_coupon : R.layout.item_discover_course_classroom;
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DiscoverItemRes item = mData.get(position);
        View view = holder.itemView;
        // The branch is chosen by the class of the inflated root view, so each type's layout
        // decides which bean is decoded.
        if (view instanceof DiscoverPosterView) {
            ((DiscoverPosterView) view).setData(item.getData(DiscoverItemRes.Poster.class));
        } else if (view instanceof DiscoverCouponView) {
            ((DiscoverCouponView) view).setData(item.getData(DiscoverItemRes.Coupon.class));
        } else {
            DiscoverItemRes.CourseClassRoom data = item.getData(DiscoverItemRes.CourseClassRoom.class);
            // getData gives null when the block's data is JSON null, so the type is set only on a
            // real card.
            if (data != null) {
                // Overwrites any type the data held with the block's type, so the card always
                // matches its row's view type.
                data.type = item.type;
            }
            ((DiscoverCourseClassRoomView) view).setDiscoveryCardEntity(data, position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
