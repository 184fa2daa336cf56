package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences; the Application hands over its context with init.
 */
public class SPUtils {
    private static Context sContext;
    private final SharedPreferences mPreferences;

    private SPUtils() {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(sContext);
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static SPUtils getInstance() {
        return new SPUtils();
    }

    public void put(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    /** "" when the key is not set. */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }
}
