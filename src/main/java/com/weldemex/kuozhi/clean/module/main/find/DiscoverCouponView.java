/*
 * Shows a coupon block whose children come from an inflated layout: onFinishInflate looks up the
 * title, a single-item content view and a horizontal RecyclerView, and setData then chooses which
 * of them to show. Two or more items go to the list adapter, exactly one goes to the single
 * content view, and none hides both. The title is shown only when titleShow is "show".
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.utils.CollectionUtils;

public class DiscoverCouponView extends LinearLayout {

    private TextView tvCouponTitle;
    private DiscoverCouponSubItemContentView flSingle;
    private RecyclerView mRecyclerView;
    private DiscoverCouponItemAdapter mAdapter;

    private Context mContext;

    public DiscoverCouponView(Context context) {
        this(context, null);
    }

    public DiscoverCouponView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverCouponView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups happen only in onFinishInflate, so setData must not be called before
        // inflation finishes, or the fields are still null.
        tvCouponTitle = findViewById(R.id.tvCouponTitle);
        flSingle = findViewById(R.id.flContent);
        mRecyclerView = findViewById(R.id.recyclerView);
        // Runs after the lookups because it configures the mRecyclerView that was just found.
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // One adapter per view, kept for its lifetime; setData only hands it new items.
        mAdapter = new DiscoverCouponItemAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * A null coupon hides the whole view; a later non-null call on a reused view shows it again.
     */
    public void setData(DiscoverItemRes.Coupon coupon) {
        if (coupon == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // The literal is compared first, so a null titleShow hides the title instead of throwing.
        if ("show".equals(coupon.titleShow)) {
            tvCouponTitle.setVisibility(VISIBLE);
        } else {
            tvCouponTitle.setVisibility(GONE);
        }

        // Example: three items show the list and hide the single view; one item does the reverse;
        // an empty list hides both.
        if (CollectionUtils.isEmpty(coupon.items)) {
            flSingle.setVisibility(GONE);
            mRecyclerView.setVisibility(GONE);
        } else if (coupon.items != null && coupon.items.size() > 1) {
            flSingle.setVisibility(GONE);
            mRecyclerView.setVisibility(VISIBLE);
            mAdapter.setData(coupon.items);
        } else {
            flSingle.setVisibility(VISIBLE);
            mRecyclerView.setVisibility(GONE);
            // Reached only when items is non-empty and has at most one entry, so index 0 is the
            // single item; false is passed through unchanged.
            flSingle.setData(coupon.items.get(0), false);
        }
    }

}
