/*
 * Shows a block's coupons in a row. setData replaces the list and redraws it. Each row is inflated
 * from the coupon sub-item layout, and binding hands its coupon to that row's
 * DiscoverCouponSubItemContentView.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of a block in a row.
 */
public class DiscoverCouponItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Starts empty, so no rows show before setData is called.
     */
    private List<DiscoverItemRes.Coupon.Item> mData = new ArrayList<>();

    public DiscoverCouponItemAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<DiscoverItemRes.Coupon.Item> data) {
        // Keeps the caller's list itself, not a copy.
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding casts the root of this layout to DiscoverCouponSubItemContentView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discover_coupon_sub, parent, false)) {
        };
    }

    /**
     * Always passes inList as true, so every coupon here gets the fixed 140dp width.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DiscoverCouponSubItemContentView) holder.itemView).setData(mData.get(position), true);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
