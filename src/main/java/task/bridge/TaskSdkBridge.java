/*
 * Exposes the public task API as a lazily created singleton that forwards its work to the shared
 * TaskManager instance. login and createFragment record the user id both on the manager and in
 * storage through SdkUtils. setTitle, setTitleBarColor and createFragment write storage through
 * the manager's context field, which this class never assigns itself. startTask, setTitle and
 * setTitleBarColor return the manager, not this bridge, so chained calls continue on TaskManager.
 */
package task.bridge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.duoyou.task.sdk.WebViewActivity;
import com.duoyou.task.sdk.WebViewFragment;

import offer.sdk.task.core.manager.TaskManager;
import offer.sdk.task.core.util.SdkUtils;

/**
 * @Description: 公开的API
 */
public final class TaskSdkBridge implements TaskApi {

    private static TaskApi instance;

    @Override
    public void login(Context context, String userId) {
        TaskManager manager = TaskManager.getInstance();
        // The id is stored before validation, so an empty or "null" id still replaces the
        // manager's previous one.
        manager.userId = userId;
        if (TextUtils.isEmpty(userId)) {
            SdkUtils.showToast(context, "缺少用户ID");
        } else if ("null".equals(userId) || "NULL".equals(userId)) {
            SdkUtils.showToast(context, "用户ID不能为null或者NULL");
        } else {
            // The id is persisted before setup runs, then the flag is set and the participates
            // page opens.
            SdkUtils.putString(context, "user_id", userId);
            manager.setup(context, false);
            SdkUtils.setFlag(context, "en", 1);
            WebViewActivity.start(context, SdkUtils.getUrl("participates"));
        }
    }

    @Override
    public TaskApi startTask(Context context, String userID, String wxno, String paramInfo) {
        TaskManager manager = TaskManager.getInstance();
        // The final true argument is fixed for every call made through this bridge.
        manager.launchTask(context, userID, wxno,paramInfo, true);
        return manager;
    }

    @Override
    public void startTaskWithType(Context context, String userID, int mType) {
        TaskManager.getInstance().startTaskWithType(context, userID, mType);
    }

    @Override
    public void startTaskWithParam(Context context, String userID, String urlParam) {
        TaskManager.getInstance().startTaskWithParam(context, userID, urlParam);
    }

    @Override
    public TaskApi setTitle(String title) {
        TaskManager manager = TaskManager.getInstance();
        manager.title = title;
        SdkUtils.putString(manager.context, "title", title);
        return manager;
    }

    @Override
    public TaskApi setTitleBarColor(int color) {
        TaskManager manager = TaskManager.getInstance();
        manager.titleBarColor = color;
        SdkUtils.putInt(manager.context, "title_bar_color", color);
        return manager;
    }

    @Override
    public WebViewFragment createFragment(String userID, int type) {
        TaskManager manager = TaskManager.getInstance();
        manager.userId = userID;
        manager.taskType = type;
        // The id and type go to the manager, to storage and to the fragment's arguments bundle.
        SdkUtils.putString(manager.context, "user_id", userID);
        SdkUtils.putInt(manager.context, "task_type", type);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userID);
        bundle.putInt("taskType", type);
        WebViewFragment newFragment = new WebViewFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }


    /** 禁止使用new创建 **/
    private TaskSdkBridge() {
    }

    /**
     * 单例获取对象
     *
     * @return TaskApi对象
     */
    public static TaskApi getInstance() {
        // Created on the first call and reused for every later call.
        if (instance == null) {
            instance = new TaskSdkBridge();
        }
        return instance;
    }
}
