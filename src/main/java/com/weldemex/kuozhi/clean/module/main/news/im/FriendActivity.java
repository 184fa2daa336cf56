package com.weldemex.kuozhi.clean.module.main.news.im;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * A activity of the larger app that this part does not hold: only its EventBus handlers.
 */
public class FriendActivity extends BaseActivity {
    @Subscribe(sticky = true)
    public void onReceiveMessage(MessageEvent messageEvent) {
    }
}
