/*
 * Maps each subscriber class to a fixed table of its event handler methods so that EventBus, once
 * this index is added to its builder, can look up handlers without scanning classes by reflection.
 * The static initializer fills the map once when the class loads, and each entry goes through
 * putIndex. After that, getSubscriberInfo only reads the map. Every handler listed here takes a
 * MessageEvent, and each is named by a string that EventBus resolves against the subscriber class
 * at registration.
 */
package com.weldemex.kuozhi;

import com.weldemex.kuozhi.clean.bean.MessageEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Index of subscriber classes and their event handler methods for EventBus. */
public class ESEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object. Two classes with the same simple name, such as the two
     * BaseActivity types, are separate keys.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // SimpleSubscriberInfo takes the subscriber class, a flag to check the superclass as well,
        // and the handlers. The five-argument SubscriberMethodInfo means main thread, priority 0
        // and sticky, so the last sticky MessageEvent is delivered as soon as this fragment
        // registers.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.find.DiscoverFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The two-argument form uses EventBus defaults: ThreadMode.POSTING, priority 0, not
        // sticky. Both handlers here run on whatever thread posts the event.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class),
            new SubscriberMethodInfo("onCredentialExpired", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.v3.ui.DefaultPageActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.classroom.ClassroomActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // The three-argument form sets only the thread. This gives main-thread delivery with
        // priority 0 and no sticky replay.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.course.download.DownloadSelectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onDownloadStatus", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.v3.ui.fragment.test.SelectQuestionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class),
        }));

        // Both methods receive every posted MessageEvent. onReceiveMessage runs on the posting
        // thread and onFinishTask on the main thread, and both also replay sticky events.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.course.task.catalog.CourseTasksFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onFinishTask", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.user.login.LoginActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // Unlike the sticky entries above, this onReceiveStickyMessage uses the three-argument
        // form. It is therefore not sticky, despite its name.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.v3.ui.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.mine.study.MyStudyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.course.CourseProjectActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onBackStudyVisible", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.courseset.CourseSetActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.yd_study.TabStudyFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
        }));

        // Handler names are plain strings, so renaming or changing the parameter of
        // getReceiveDeleteVideoCacheMessage in its class breaks lookup when that class registers.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.mine.cache.DownloadManagerActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("getReceiveDeleteVideoCacheMessage", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.news.NewsFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.mine.order.MyOrderFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.thread.mine.MyThreadFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRefreshList", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.base.BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.base.BaseDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class),
        }));

        // This class has three handlers. onBackStudy is the only one without sticky replay.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.course.task.catalog.CourseTasksGammaFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onFinishTask", MessageEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onBackStudy", MessageEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.news.im.DiscussDetailActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveStickyMessage", MessageEvent.class, ThreadMode.MAIN),
        }));

        // This is the final entry. A class added after it must also be listed here, or EventBus
        // falls back to its reflective lookup for that class.
        putIndex(new SimpleSubscriberInfo(com.weldemex.kuozhi.clean.module.main.news.im.FriendActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onReceiveMessage", MessageEvent.class, ThreadMode.POSTING, 0, true),
        }));

    }

    /**
     * Used only during static initialization. A second call with the same subscriber class would
     * replace the earlier entry rather than merge the handlers.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A subscriber class that was never indexed gives null here.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        // Both branches return the looked-up value, so a null from the map passes straight back to
        // EventBus.
        if (info != null) {
            return info;
        } else {
            // A null result tells EventBus that this index has no entry for the class.
            return null;
        }
    }
}
