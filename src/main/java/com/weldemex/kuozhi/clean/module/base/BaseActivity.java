/*
 * Ties EventBus registration to the activity's lifetime: it registers after super.onCreate and
 * unregisters before super.onDestroy. The two empty handlers give every subclass at least one
 * @Subscribe method, which EventBus needs before it accepts a registration. Because both take
 * MessageEvent, each is called for every posted event.
 */
package com.weldemex.kuozhi.clean.module.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps the activity on EventBus from onCreate to onDestroy; the handlers are hooks.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
    }

    @Subscribe
    public void onCredentialExpired(MessageEvent messageEvent) {
    }
}
