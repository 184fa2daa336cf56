/*
 * Checks the Discover screen's loading cycle against a local school server: first load, cache
 * reuse when the server answers with something other than JSON, reload on pull, the error notice,
 * sticky EventBus events, and the search menu. school serves a page and returns its folder;
 * setPage later changes what that folder serves. pull stands in for the swipe gesture by calling
 * the refresh listener directly and waiting for refreshing to end. Each test asserts on the
 * visible strings from texts.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import static com.weldemex.kuozhi.Support.await;
import static com.weldemex.kuozhi.Support.school;
import static com.weldemex.kuozhi.Support.setPage;
import static com.weldemex.kuozhi.Support.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.Support;
import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.widget.easyrecycler.EasyRecyclerView;
import com.weldemex.kuozhi.v3.ui.DefaultPageActivity;
import com.weldemex.kuozhi.v3.ui.WebViewActivity;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Path;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
    /**
     * A single empty course list whose title marks which version of the page is on screen.
     */
    private static String page(String title) {
        return "[{type:'course_list',data:{title:'" + title + "',items:[]}}]";
    }

    private static View screen(DefaultPageActivity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** Pulls the list down and waits for the load to end. */
    static void pull(DefaultPageActivity activity) throws ReflectiveOperationException {
        EasyRecyclerView list = activity.findViewById(R.id.easyRecyclerView);
        // SwipeRefreshLayout has no getter for its listener, so it is read by reflection.
        // setRefreshing(true) does not call the listener, so it is set first, then the listener is
        // called by hand; the wait therefore ends only after this load has cleared the flag.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        list.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
        await(() -> !list.isRefreshing());
    }

    @Test
    public void showsTheServersPageKeepsItAsTheCacheAndReloadsOnPull() throws Exception {
        Path folder = school(page("旧"));
        assertTrue(texts(screen(Support.openPage())).contains("旧"));
        // "<html>" is not valid page JSON. The second activity still shows "旧", which can only
        // come from the copy kept by the first load.
        setPage(folder, "<html>");
        DefaultPageActivity activity = Support.openPage();
        assertTrue(texts(screen(activity)).contains("旧"));
        setPage(folder, page("新"));
        pull(activity);
        assertTrue(texts(screen(activity)).contains("新"));
    }

    @Test
    public void aFailedLoadShowsItsNoticeUntilALoadSucceeds() throws Exception {
        int closedPort;
        // Binding to port 0 picks a free port and closing it leaves nothing listening, so the
        // first load fails to connect and shows the network notice.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        SPUtils.getInstance().put("school_url", "http://127.0.0.1:" + closedPort + "/");
        DefaultPageActivity activity = Support.openPage();
        ESNoticeView notice = activity.findViewById(R.id.es_noticeView);
        assertEquals(activity.getString(R.string.net_error_check_setting), notice.getText().toString());
        // Once school(null) has run, the server answers with code 404, and the notice shows that
        // code. Invalid JSON then shows code 0, and a valid page hides the notice.
        Path folder = school(null);
        pull(activity);
        assertEquals(activity.getString(R.string.load_error_code, 404), notice.getText().toString());
        setPage(folder, "<html>");
        pull(activity);
        assertEquals(activity.getString(R.string.load_error_code, 0), notice.getText().toString());
        setPage(folder, page("好"));
        pull(activity);
        assertEquals(View.GONE, notice.getVisibility());
        assertTrue(texts(screen(activity)).contains("好"));
    }

    @Test
    public void aStickyReloadEventReloadsOnceAndIsRemoved() throws Exception {
        Path folder = school(page("一"));
        // A sticky event already posted before the page opens is used and removed during opening.
        EventBus.getDefault().postSticky(new MessageEvent(0x2B));
        DefaultPageActivity activity = Support.openPage();
        assertNull(EventBus.getDefault().getStickyEvent(MessageEvent.class));
        setPage(folder, page("二"));
        // Code 5 must not reload. The sleep and idle give any reload time to show "二", and the
        // event stays sticky.
        EventBus.getDefault().postSticky(new MessageEvent(5));
        Thread.sleep(300);
        Support.idle();
        assertFalse(texts(screen(activity)).contains("二"));
        assertNotNull(EventBus.getDefault().getStickyEvent(MessageEvent.class));
        // Code 3 reloads the page and removes the sticky event.
        EventBus.getDefault().postSticky(new MessageEvent(3));
        await(() -> texts(screen(activity)).contains("二"));
        assertNull(EventBus.getDefault().getStickyEvent(MessageEvent.class));
    }

    @Test
    public void searchOpensTheSchoolsSearchPageWithTheStudentCountFlags() throws Exception {
        school(page("一"));
        // The two settings differ, "1" against "0", so the URL shows each flag taken from its own
        // setting.
        RuntimeEnvironment.getApplication().getSharedPreferences("course_setting", 0).edit().putString("show_student_num_enabled_key", "1").commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("classroom_setting", 0).edit().putString("show_class_student_num_enabled_key", "0").commit();
        DefaultPageActivity activity = Support.openPage();
        shadowOf(activity).clickMenuItem(R.id.find_search);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        String school = SPUtils.getInstance().getString("school_url");
        assertEquals(school + "mobile/main#/search?shouldShowStudentNum=1&shouldShowStudentNumClassroom=0", intent.getStringExtra("web_url"));
    }
}
