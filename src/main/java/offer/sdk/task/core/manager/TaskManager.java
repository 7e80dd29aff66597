/*
 * Keeps one shared set of task wall settings and opens the wall. Every launch path goes through
 * launch, which records the user and the extra query text and saves the user id. launch then calls
 * setup, which refreshes the title and colour from saved preferences and, when asked, starts
 * WebViewActivity with the built URL. The other TaskApi methods hand straight to TaskSdkBridge and
 * return its result.
 */
package offer.sdk.task.core.manager;

import android.content.Context;
import android.net.Uri;

import com.duoyou.task.sdk.WebViewActivity;
import com.duoyou.task.sdk.WebViewFragment;

import offer.sdk.task.core.util.SdkUtils;
import task.bridge.TaskApi;
import task.bridge.TaskSdkBridge;

/**
 * Holds the task wall's user and look, and opens the wall. What TaskSdkBridge already does is
 * handed on to it.
 */
public class TaskManager implements TaskApi {
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static TaskManager instance;
    public String userId;
    public String title;
    public int titleBarColor;
    public Context context;
    public int taskType;
    /** Query parameters the wall opened next carries beyond the user and task type. */
    private String extraParams = "";

    public static TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    /**
     * The task wall's address for a user and task type.
     */
    public static String getTaskUrl(String userId, int taskType) {
        // Uri.encode escapes the user id so characters such as & or spaces cannot break the query.
        // User u 1 with type 2 gives baseUrl + "index?userId=u%201&taskType=2".
        return SdkUtils.getUrl("index?userId=" + Uri.encode(userId) + "&taskType=" + taskType);
    }

    /**
     * Keeps the application context and loads the saved title and colour; opens the wall only
     * when open is true.
     */
    public void setup(Context context, boolean open) {
        // The application context is kept instead of the caller's, so no Activity is held; the
        // caller's own context still starts the page below.
        this.context = context.getApplicationContext();
        // Saved values win over the fields, and a key never saved falls back to the field's
        // current value. Nothing in this class saves title or title_bar_color.
        this.title = SdkUtils.getString(this.context, "title", this.title);
        this.titleBarColor = SdkUtils.getInt(this.context, "title_bar_color", this.titleBarColor);
        if (open) {
            // extraParams is appended as it is after the query, so it must begin with & to start a
            // new parameter.
            WebViewActivity.start(context, getTaskUrl(this.userId, this.taskType) + this.extraParams);
        }
    }

    public void launchTask(Context context, String userId, String wxno, String paramInfo, boolean open) {
        // Builds "&wxno=…&paramInfo=…" with both values encoded; wxno "a b" becomes &wxno=a%20b.
        launch(context, userId, "&wxno=" + Uri.encode(wxno) + "&paramInfo=" + Uri.encode(paramInfo), open);
    }

    private void launch(Context context, String userId, String extraParams, boolean open) {
        this.userId = userId;
        this.extraParams = extraParams;
        // Saved under user_id before setup, so the id persists even when open is false.
        SdkUtils.putString(context, "user_id", userId);
        setup(context, open);
    }

    @Override
    public void startTaskWithType(Context context, String userID, int mType) {
        // taskType is set before launch so that the URL setup builds carries it. It is also saved
        // under task_type, but only the field is read here.
        this.taskType = mType;
        SdkUtils.putInt(context, "task_type", mType);
        launch(context, userID, "", true);
    }

    @Override
    public void startTaskWithParam(Context context, String userID, String urlParam) {
        // urlParam is neither encoded nor checked: "a=1&b=2" becomes "&a=1&b=2" after the base
        // query.
        launch(context, userID, "&" + urlParam, true);
    }

    @Override
    public void login(Context activity, String userId) {
        TaskSdkBridge.getInstance().login(activity, userId);
    }

    @Override
    public TaskApi startTask(Context activity, String userID, String wxno, String paramInfo) {
        // Returns the TaskApi TaskSdkBridge gives back, not this instance.
        return TaskSdkBridge.getInstance().startTask(activity, userID, wxno, paramInfo);
    }

    @Override
    public TaskApi setTitle(String title) {
        return TaskSdkBridge.getInstance().setTitle(title);
    }

    @Override
    public TaskApi setTitleBarColor(int color) {
        return TaskSdkBridge.getInstance().setTitleBarColor(color);
    }

    @Override
    public WebViewFragment createFragment(String userID, int type) {
        return TaskSdkBridge.getInstance().createFragment(userID, type);
    }
}
