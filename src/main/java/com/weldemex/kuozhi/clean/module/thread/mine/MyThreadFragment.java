package com.weldemex.kuozhi.clean.module.thread.mine;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment of the larger app that this part does not hold: only its EventBus handlers.
 */
public class MyThreadFragment extends BaseFragment {
    @Subscribe
    public void onRefreshList(MessageEvent messageEvent) {
    }
}
