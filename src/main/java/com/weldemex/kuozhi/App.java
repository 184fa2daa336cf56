/*
 * Sets up the app at process start: installs the default EventBus with the ESEventBusIndex
 * subscriber index, then initializes SPUtils.
 */
package com.weldemex.kuozhi;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;

import utils.SPUtils;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.builder().addIndex(new ESEventBusIndex()).installDefaultEventBus();
        SPUtils.init(this);
    }
}
