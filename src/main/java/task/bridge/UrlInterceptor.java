package task.bridge;

import android.app.Activity;

/**
 * Single-method interface, so a lambda taking Activity and url can implement it.
 */
public interface UrlInterceptor {
    /**
     * url拦截
     * @param activity 上下文
     * @param url 需要跳转的url
     * @return true 表示自己处理，false 交给TaskSDK处理
     */
    boolean shouldOverrideUrl(Activity activity, String url);
}
