/*
 * Each getInstance call makes a new helper that holds the context; open selects a private
 * preference file by name and returns the same helper, so getString can be chained onto it.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads a named preference file: getInstance(context).open(name).getString(key).
 */
public class SharedPreferencesUtils {
    private final Context mContext;
    /**
     * Stays null until open is called, and getString needs it to be set.
     */
    private SharedPreferences mPreferences;

    private SharedPreferencesUtils(Context context) {
        mContext = context;
    }

    public static SharedPreferencesUtils getInstance(Context context) {
        return new SharedPreferencesUtils(context);
    }

    public SharedPreferencesUtils open(String name) {
        mPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        return this;
    }

    /** Null when the key is not set. */
    public String getString(String key) {
        return mPreferences.getString(key, null);
    }
}
