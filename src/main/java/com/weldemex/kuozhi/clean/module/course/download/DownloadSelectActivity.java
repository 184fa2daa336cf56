package com.weldemex.kuozhi.clean.module.course.download;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A activity of the larger app that this part does not hold: only its EventBus handlers.
 */
public class DownloadSelectActivity extends BaseActivity {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadStatus(MessageEvent messageEvent) {
    }
}
