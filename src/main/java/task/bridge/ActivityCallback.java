package task.bridge;

import android.app.Activity;

/**
 * Single-method interface, so a lambda taking the Activity can implement it.
 */
public interface ActivityCallback {
    /**
     * Activity回调
     * @param activity 上下文
     */
    void onActivity(Activity activity);
}
