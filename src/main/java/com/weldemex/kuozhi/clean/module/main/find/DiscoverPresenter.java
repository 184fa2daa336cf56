/*
 * Loads the Discover page on a new thread, decides the outcome as a Runnable, and posts it to the
 * main looper. There it is dropped if the fragment's view is gone; otherwise it runs and then the
 * loading dialog is dismissed. A response below 400 whose body parses as a list is shown and
 * stored as the cache. An unparsable body, an error response or an IOException ends in
 * getDiscoveryDataFail. getDiscoveryDataFormCache parses the stored body on the caller's thread
 * and shows it only if it parses.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.bean.ErrorResult;
import com.weldemex.kuozhi.clean.utils.AppSchoolUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import utils.SPUtils;

/**
 * Loads the school's Discover page off the main thread and hands the answer to the view on the
 * main thread; the last good answer is kept as the cache.
 */
public class DiscoverPresenter implements DiscoverContract.Presenter {
    /**
     * Appended directly to the school URL, so that URL must end in a slash.
     */
    public static final String DISCOVERY_PATH = "api/pages/discovery";
    /** The error code of a load that could not reach the server. */
    public static final int NO_CONNECTION = 8;
    private static final String CACHE_KEY = "discovery_cache";
    private static final Gson GSON = new Gson();

    private final DiscoverContract.View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public DiscoverPresenter(DiscoverContract.View view) {
        mView = view;
    }

    @Override
    public void getDiscoveryData() {
        // Each call starts its own thread, so overlapping calls each post their own result.
        new Thread(() -> {
            Runnable result;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(AppSchoolUtils.getSchoolUrl() + DISCOVERY_PATH).openConnection();
                // Codes below 400, redirects included, are read as success; 400 and above are read
                // from the error stream.
                if (connection.getResponseCode() < 400) {
                    String body = read(connection.getInputStream());
                    List<DiscoverItemRes> data = parse(body);
                    // Gson returns null for an empty body, so an empty 200 response reaches
                    // getDiscoveryDataFail with a null error.
                    if (data != null) {
                        // Stored only after parsing succeeds, so the cache holds only a body that
                        // parsed as a list.
                        SPUtils.getInstance().put(CACHE_KEY, body);
                        result = () -> mView.setDiscoveryListView(data);
                    } else {
                        result = () -> mView.getDiscoveryDataFail(null);
                    }
                } else {
                    // A null error stream reads as "", which parseError turns into a null error.
                    ErrorResult.Error error = parseError(read(connection.getErrorStream()));
                    result = () -> mView.getDiscoveryDataFail(error);
                }
            } catch (IOException e) {
                // Any IOException, whether connecting, getting the code or reading, becomes an
                // Error with code NO_CONNECTION and no message.
                result = () -> mView.getDiscoveryDataFail(new ErrorResult.Error(NO_CONNECTION));
            }
            // result is assigned on several paths and so is not effectively final; this copy lets
            // the lambda capture it.
            Runnable show = result;
            mHandler.post(() -> {
                // The page may have gone while the load ran.
                if (mView instanceof Fragment && ((Fragment) mView).getView() == null) {
                    return;
                }
                show.run();
                // Runs after success and after failure alike, always with a null message.
                mView.dismissLoadingDialog(null);
            });
        }).start();
    }

    @Override
    public void getDiscoveryDataFormCache() {
        // Parses the body saved by the last successful load. When nothing parses, the view is
        // neither updated nor told of a failure.
        List<DiscoverItemRes> data = parse(SPUtils.getInstance().getString(CACHE_KEY));
        if (data != null) {
            mView.setDiscoveryListView(data);
        }
    }

    private static String read(InputStream in) throws IOException {
        // Treats a missing stream as an empty body.
        if (in == null) {
            return "";
        }
        // The "\A" delimiter makes the whole stream one token, and an empty stream gives "".
        // Closing the Scanner also closes the stream.
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** Null for anything that is not a list of blocks. */
    private static List<DiscoverItemRes> parse(String json) {
        try {
            // The TypeToken keeps the List element type for Gson at run time.
            return GSON.fromJson(json, new TypeToken<List<DiscoverItemRes>>() {}.getType());
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static ErrorResult.Error parseError(String json) {
        try {
            ErrorResult result = GSON.fromJson(json, ErrorResult.class);
            // Empty input makes fromJson return null, so this gives a null error.
            return result == null ? null : result.error;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
