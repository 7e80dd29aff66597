/*
 * Static helpers: a short toast, reads and writes of ints and strings in one private preferences
 * file, and URL building by prefixing baseUrl. Writes skip a null context silently, while reads
 * need a non-null one.
 */
package offer.sdk.task.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Toasts, the task wall's saved settings and its addresses.
 */
public class SdkUtils {
    /**
     * The task wall's base address. The code names none, so it defaults to this machine; a host
     * app sets its own.
     */
    public static String baseUrl = "http://localhost/";

    /**
     * Name of the private SharedPreferences file that every get and put shares.
     */
    private static final String PREFS = "task_sdk";

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null until a context is known, in which case nothing is saved.
     */
    private static SharedPreferences prefs(Context context) {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences prefs = prefs(context);
        if (prefs != null) {
            // apply() updates memory at once and writes to disk in the background, so a get right
            // after sees the new value.
            prefs.edit().putString(key, value).apply();
        }
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences prefs = prefs(context);
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public static String getString(Context context, String key, String defValue) {
        // context must be non-null; unlike the puts, this has no null branch.
        return prefs(context).getString(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setFlag(Context context, String flag, int value) {
        // Stored as an int under the key with a flag_ prefix, so flag "x" lands at "flag_x" in the
        // same file.
        putInt(context, "flag_" + flag, value);
    }

    public static String getUrl(String path) {
        // Plain concatenation with no separator added, so baseUrl must end with a slash for paths
        // such as "index?userId=…".
        return baseUrl + path;
    }
}
