package com.weldemex.kuozhi.clean.module.main.yd_study;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment of the larger app that this part does not hold: only its EventBus handlers.
 */
public class TabStudyFragment extends BaseFragment {
    @Subscribe(sticky = true)
    public void onReceiveMessage(MessageEvent messageEvent) {
    }
}
