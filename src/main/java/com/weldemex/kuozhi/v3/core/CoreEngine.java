package com.weldemex.kuozhi.v3.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.weldemex.kuozhi.v3.ui.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the screens registered as plugins, by name.
 */
public class CoreEngine {
    private static final Map<String, Class<? extends Activity>> PLUGINS = new HashMap<>();

    static {
        PLUGINS.put("WebViewActivity", WebViewActivity.class);
    }

    public static CoreEngine create(Context context) {
        return new CoreEngine();
    }

    /**
     * Starts the activity registered under the name; the callback fills the Intent first.
     */
    public void runNormalPlugin(String pluginName, Context context, PluginRunCallback callback) {
        Intent intent = new Intent(context, PLUGINS.get(pluginName));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        callback.setIntentData(intent);
        context.startActivity(intent);
    }

    public interface PluginRunCallback {
        void setIntentData(Intent startIntent);
    }
}
