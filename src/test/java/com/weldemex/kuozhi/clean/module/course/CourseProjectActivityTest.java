/*
 * Drives the course page under Robolectric. It checks that ButterKnife binds every annotated view
 * field and clears them on destroy. It also checks that the floating menu opens and closes, and
 * that its buttons start web pages whose URLs are built from the stored school URL and course id
 * 7. Last, it checks that the back-to-study bar reacts to EventBus messages.
 */
package com.weldemex.kuozhi.clean.module.course;

import static com.weldemex.kuozhi.Support.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.MessageEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class CourseProjectActivityTest {
    /**
     * Filled by onMessage, but only after this test instance registers on EventBus.
     */
    private final List<Integer> posted = new ArrayList<>();

    private static ActivityController<CourseProjectActivity> open() {
        // Stored with a trailing slash, so AppSchoolUtils returns it unchanged and every expected
        // URL below begins with it.
        SPUtils.getInstance().put("school_url", "http://127.0.0.1:8/");
        return Robolectric.buildActivity(CourseProjectActivity.class, new Intent().putExtra(CourseProjectActivity.COURSE_ID, 7)).setup();
    }

    /** Taps the view, waiting out ButterKnife's debounce, and returns what it started. */
    private static Intent tap(CourseProjectActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // getNextStartedActivity removes the Intent it returns, so each tap sees only what its own
        // click started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Subscribe
    public void onMessage(MessageEvent event) {
        posted.add(event.getType());
    }

    @Test
    public void bindsEveryFieldToItsViewAndUnbindClearsThemOnce() throws Exception {
        ActivityController<CourseProjectActivity> controller = open();
        CourseProjectActivity activity = controller.get();
        List<Field> fields = new ArrayList<>();
        for (Field field : CourseProjectActivity.class.getDeclaredFields()) {
            if (field.isAnnotationPresent(BindView.class)) {
                fields.add(field);
                // Each field must hold the very view found under its id.
                assertSame(activity.findViewById(field.getAnnotation(BindView.class).value()), field.get(activity));
                assertNotNull(field.get(activity));
            }
        }
        // Counts only @BindView fields declared on the activity itself, so changing its bound
        // views changes this number.
        assertEquals(27, fields.size());
        controller.destroy();
        for (Field field : fields) {
            assertNull(field.get(activity));
        }
        // A second unbind throws IllegalStateException, which shows that destroying the activity
        // already ran it.
        assertThrows(IllegalStateException.class, activity.mUnbinder::unbind);
    }

    @Test
    public void theFloatingMenuOpensClosesAndOpensThePartsOfTheCourse() {
        CourseProjectActivity activity = open().get();
        View menu = activity.findViewById(R.id.rl_bottom_menu_layout);
        tap(activity, R.id.floating_button);
        assertEquals(View.VISIBLE, menu.getVisibility());
        tap(activity, R.id.tv_close_menu);
        assertEquals(View.GONE, menu.getVisibility());
        int[] buttons = {R.id.btn_course_menu_question, R.id.btn_course_menu_discuss, R.id.btn_course_menu_rate, R.id.btn_course_menu_info};
        String[] parts = {"question", "discuss", "rate", "info"};
        for (int i = 0; i < buttons.length; i++) {
            // Each menu button starts a page and also closes the menu, so the more icon has to
            // reopen it before the next button.
            tap(activity, R.id.icon_more);
            assertEquals(View.VISIBLE, menu.getVisibility());
            assertEquals("http://127.0.0.1:8/mobile/main#/course/7/" + parts[i], tap(activity, buttons[i]).getStringExtra("web_url"));
            assertEquals(View.GONE, menu.getVisibility());
        }
        // The document icon opens the info page without going through the menu.
        assertEquals("http://127.0.0.1:8/mobile/main#/course/7/info", tap(activity, R.id.icon_doc).getStringExtra("web_url"));
        Intent chooser = tap(activity, R.id.btn_course_menu_share);
        // Sharing starts a chooser whose inner share Intent, under EXTRA_INTENT, carries the
        // course URL with no part on the end.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1:8/mobile/main#/course/7", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theBackToStudyBarShowsOnItsEventAndPostsBackToStudyWhenTapped() {
        CourseProjectActivity activity = open().get();
        View bar = activity.findViewById(R.id.ll_back_study);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.BACK_STUDY));
        // BACK_STUDY alone leaves the bar hidden; only SHOW_BACK_STUDY shows it.
        assertEquals(View.GONE, bar.getVisibility());
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOW_BACK_STUDY));
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Registers only after both posts, so posted holds nothing but what the tap sends.
        EventBus.getDefault().register(this);
        tap(activity, R.id.ll_back_study);
        assertEquals(View.GONE, bar.getVisibility());
        // The tap hides the bar and posts BACK_STUDY as the first event this test receives.
        assertEquals(MessageEvent.BACK_STUDY, (int) posted.get(0));
    }
}
