/*
 * Checks the generated EventBus subscriber index that the app installs on the default bus. The
 * first test reads the index's private map, matches each listed handler with its own @Subscribe
 * annotation, and registers one instance of each listed class. The second uses two probe
 * activities to show how sticky and non-sticky delivery differ.
 */
package com.weldemex.kuozhi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.v3.ui.DefaultPageActivity;
import com.weldemex.kuozhi.v3.ui.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ESEventBusIndexTest {
    /**
     * Static, so both probes write into one list: the sticky probe adds positive types and the
     * non-sticky probe adds negated ones.
     */
    private static final List<Integer> GOT = new ArrayList<>();

    /** Overrides without @Subscribe: only the index makes EventBus call them. */
    public static class StickyProbe extends DefaultPageActivity {
        @Override
        public void onReceiveStickyMessage(MessageEvent messageEvent) {
            GOT.add(messageEvent.getType());
        }
    }

    public static class NonStickyProbe extends BaseActivity {
        @Override
        public void onReceiveStickyMessage(MessageEvent messageEvent) {
            GOT.add(-messageEvent.getType());
        }
    }

    private static Object get(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void theAppInstallsTheIndexAndEveryListedClassRegistersWithItsListedHandlers() throws Exception {
        // EventBus's toString reports how many indexes it was built with, and one means the app
        // added its index.
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        Field field = ESEventBusIndex.class.getDeclaredField("SUBSCRIBER_INDEX");
        field.setAccessible(true);
        Map<?, SubscriberInfo> index = (Map<?, SubscriberInfo>) field.get(null);
        // The generated index lists 22 subscriber classes; adding or dropping a subscribing class
        // changes this count.
        assertEquals(22, index.size());
        for (SubscriberInfo info : index.values()) {
            for (SubscriberMethod entry : info.getSubscriberMethods()) {
                Method method = (Method) get(entry, "method");
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                assertTrue(Modifier.isPublic(method.getModifiers()));
                // The thread mode and sticky flag stored in the index must equal those the
                // method's own annotation declares.
                assertEquals(asList(get(entry, "threadMode"), get(entry, "sticky")), asList(subscribe.threadMode(), subscribe.sticky()));
            }
            // Each listed class needs a public no-argument constructor, and EventBus must accept
            // its handlers on register.
            Object subscriber = info.getSubscriberClass().newInstance();
            EventBus.getDefault().register(subscriber);
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void aStickyEventReachesOnlyStickyHandlersOnRegisteringAndLaterPostsReachBoth() {
        GOT.clear();
        EventBus.getDefault().postSticky(new MessageEvent(1));
        EventBus.getDefault().register(new StickyProbe());
        EventBus.getDefault().register(new NonStickyProbe());
        EventBus.getDefault().post(new MessageEvent(2));
        // Sticky event 1 reaches only the sticky probe, on registering; event 2 then reaches the
        // sticky probe as 2 and the non-sticky one as -2, in the order they registered.
        assertEquals(asList(1, 2, -2), GOT);
    }

    @Test
    public void anUnlistedClassHasNoEntry() {
        // The index is keyed by exact class, so a subclass of a listed activity has no entry of
        // its own.
        assertNull(new ESEventBusIndex().getSubscriberInfo(StickyProbe.class));
    }
}
