/*
 * Wires the fragment's two bound views from a root view and clears them again on unbind. The
 * constructor looks up each id as a required view of the given type. unbind nulls both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.widget.easyrecycler.EasyRecyclerView;

public class DiscoverFragment_ViewBinding implements Unbinder {
    private DiscoverFragment target;

    @UiThread
    public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
        this.target = target;

        target.easyRecyclerView = Utils.findRequiredViewAsType(source, R.id.easyRecyclerView, "field 'easyRecyclerView'", EasyRecyclerView.class);
        target.esNoticeView = Utils.findRequiredViewAsType(source, R.id.es_noticeView, "field 'esNoticeView'", ESNoticeView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DiscoverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easyRecyclerView = null;
        target.esNoticeView = null;
    }
}
