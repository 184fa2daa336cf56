/*
 * Registers the dialog fragment on EventBus in onCreate and unregisters it in onDestroy, so it
 * follows the fragment instance rather than its view. The empty handler lets subclasses register
 * even if they add no subscriber of their own.
 */
package com.weldemex.kuozhi.clean.module.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseDialogFragment extends DialogFragment {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
    }
}
