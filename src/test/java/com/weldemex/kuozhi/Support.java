package com.weldemex.kuozhi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.kuozhi.clean.utils.AppSchoolUtils;
import com.weldemex.kuozhi.clean.widget.easyrecycler.EasyRecyclerView;
import com.weldemex.kuozhi.v3.ui.DefaultPageActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import school.SchoolServer;
import utils.SPUtils;

/** Test helpers: the school stand-in, waiting for the main thread, finding shown views. */
public final class Support {
    /** Serves the page (none when null) from a new folder and points the app at it. */
    public static Path school(String page) throws IOException {
        Path folder = Files.createTempDirectory("school");
        setPage(folder, page);
        String url = "http://127.0.0.1:" + SchoolServer.start(0, folder).getAddress().getPort() + "/";
        SPUtils.getInstance().put(AppSchoolUtils.SCHOOL_URL_KEY, url);
        return folder;
    }

    /** Single quotes stand for double ones. */
    public static void setPage(Path folder, String page) throws IOException {
        if (page != null) {
            Files.write(folder.resolve("discovery.json"), page.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        }
    }

    public static DefaultPageActivity openPage() {
        DefaultPageActivity activity = Robolectric.buildActivity(DefaultPageActivity.class).setup().get();
        EasyRecyclerView list = activity.findViewById(R.id.easyRecyclerView);
        await(() -> !list.isRefreshing());
        return activity;
    }

    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue(done.getAsBoolean());
    }

    /** Runs the main thread's work of the next 50 ms, frames included. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The shown views of the type, in screen order. */
    public static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (type.isInstance(root)) {
                found.add(type.cast(root));
            }
            for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts of the shown text views. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : find(root, TextView.class)) {
            texts.add(view.getText().toString());
        }
        return texts;
    }
}
