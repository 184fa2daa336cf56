package com.weldemex.kuozhi.v3.ui.fragment.test;

import androidx.fragment.app.Fragment;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * A fragment of the larger app that this part does not hold: only its EventBus handlers.
 */
public class SelectQuestionFragment extends Fragment {
    @Subscribe
    public void onReceiveMessage(MessageEvent messageEvent) {
    }
}
