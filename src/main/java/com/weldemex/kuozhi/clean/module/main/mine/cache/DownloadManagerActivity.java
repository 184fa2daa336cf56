package com.weldemex.kuozhi.clean.module.main.mine.cache;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

/**
 * A activity of the larger app that this part does not hold: only its EventBus handlers.
 */
public class DownloadManagerActivity extends BaseActivity {
    @Subscribe
    public void getReceiveDeleteVideoCacheMessage(MessageEvent messageEvent) {
    }
}
