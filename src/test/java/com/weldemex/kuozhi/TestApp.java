package com.weldemex.kuozhi;

import org.greenrobot.eventbus.EventBus;

/**
 * The app for tests: Robolectric makes a new Application for each test in one JVM, so the default
 * EventBus of the last one is dropped before App installs the index again.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            java.lang.reflect.Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
            defaultInstance.setAccessible(true);
            defaultInstance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        super.onCreate();
    }
}
