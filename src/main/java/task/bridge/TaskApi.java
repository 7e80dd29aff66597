package task.bridge;

import android.content.Context;

import com.duoyou.task.sdk.WebViewFragment;

/**
 * setTitle, setTitleBarColor and startTask return a TaskApi so calls can chain. login and the
 * remaining start methods return nothing. createFragment only builds the fragment; the caller must
 * attach it.
 */
public interface TaskApi {
    /**
     * 登录接口
     * @param activity 传入的context
     * @param userId 传入的用户ID
     */
    void login(Context activity, String userId);
    /**
     * 启动任务墙
     * @param activity 传入的context
     * @param userID 用户id
     */
    TaskApi startTask(Context activity, String userID, String wxno, String paramInfo);
    /**
     * 启动任务墙
     * @param activity 传入的context
     * @param userID 用户id
     * @param mType 任务类型
     */
    void startTaskWithType(Context activity, String userID, int mType);
    /**
     * 启动任务墙
     * @param activity 传入的context
     * @param userID 用户id
     * @param urlParam 参数集合
     */
    void startTaskWithParam(Context activity, String userID, String urlParam);
    /**
     * 设置标题
     * @param title 标题
     */
    TaskApi setTitle(String title);
    /**
     * 设置标题栏颜色
     * @param color 传入的颜色值
     */
    TaskApi setTitleBarColor(int color);
    /**
     * 获取Fragment实例
     * @param userID 用户id
     * @param type 任务类型
     * @return Fragment
     */
    WebViewFragment createFragment(String userID, int type);
}
