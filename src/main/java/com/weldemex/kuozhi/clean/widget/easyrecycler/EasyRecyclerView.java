/*
 * Creates its own RecyclerView and places it inside the SwipeRefreshLayout, so a layout holds one
 * view that gives both the list and the pull-down gesture; each setter passes straight through to
 * the inner list or to the refresh listener.
 */
package com.weldemex.kuozhi.clean.widget.easyrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A list that is reloaded by pulling it down.
 */
public class EasyRecyclerView extends SwipeRefreshLayout {
    private final RecyclerView mRecyclerView;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        // The list fills the whole layout, and SwipeRefreshLayout uses it as the child whose
        // scroll position decides when a pull-down begins.
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mRecyclerView.setAdapter(adapter);
    }
}
