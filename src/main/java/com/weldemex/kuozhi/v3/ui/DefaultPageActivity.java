/*
 * Launcher activity that puts a DiscoverFragment into the window's content area; it declares its
 * EventBus hook again as sticky and on the main thread, so a sticky MessageEvent posted before
 * BaseActivity registers it is still delivered.
 */
package com.weldemex.kuozhi.v3.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.main.find.DiscoverFragment;
import com.weldemex.kuozhi.v3.ui.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: the Discover page under the action bar.
 */
public class DefaultPageActivity extends BaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a first creation: after a recreation the fragment manager restores the
        // fragment itself, and replacing it would throw away the restored one for a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new DiscoverFragment()).commit();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyMessage(MessageEvent messageEvent) {
    }
}
