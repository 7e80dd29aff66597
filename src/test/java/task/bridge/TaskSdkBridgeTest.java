/*
 * Checks the task-wall entry points reached through TaskSdkBridge.getInstance(), using Robolectric
 * shadows to capture toasts, started activities and loaded WebView URLs. Before each test, setUp
 * takes the test Application and the shared API instance. The helpers nextStarted and url read the
 * next Intent the application started, check that it targets WebViewActivity and return its url
 * extra. The tests cover login's checks on the user id and the URLs built by the three start
 * methods. They also cover the title and colour that a start saves to the task_sdk preferences and
 * the wall then shows, and the fragment created for a given user and task type.
 */
package task.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.duoyou.task.sdk.WebViewActivity;
import com.duoyou.task.sdk.WebViewFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The task wall, called through TaskSdkBridge.getInstance() as a host app calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSdkBridgeTest {
    /**
     * The test Application; Intents started from it are read back through its shadow.
     */
    private Application app;
    private TaskApi api;

    @Before
    public void setUp() {
        this.app = RuntimeEnvironment.getApplication();
        this.api = TaskSdkBridge.getInstance();
    }

    /**
     * Pops the next Intent started from the application, or returns null when none was started;
     * each call consumes one Intent.
     */
    private Intent nextStarted() {
        return shadowOf(this.app).getNextStartedActivity();
    }

    /**
     * Fails the test unless the Intent targets WebViewActivity, then returns its url extra.
     */
    private static String url(Intent intent) {
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void loginRefusesEmptyAndNullIdsAndOpensParticipatesForAValidOne() {
        // An empty id and the text NULL are each refused with a toast and start nothing; the
        // assertNull below covers both calls.
        this.api.login(this.app, "");
        assertEquals("缺少用户ID", ShadowToast.getTextOfLatestToast());
        this.api.login(this.app, "NULL");
        assertEquals("用户ID不能为null或者NULL", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        this.api.login(this.app, "u42");
        Intent intent = nextStarted();
        assertEquals("http://localhost/participates", url(intent));
        // Started from the Application rather than an activity, so the Intent must carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A valid login stores the user id and a flag_en value of 1 in the task_sdk preferences.
        SharedPreferences prefs = this.app.getSharedPreferences("task_sdk", 0);
        assertEquals("u42", prefs.getString("user_id", null));
        assertEquals(1, prefs.getInt("flag_en", 0));
    }

    @Test
    public void theThreeStartsOpenTheWallWithWhatTheyWereGiven() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Started from an activity, the Intent gets no NEW_TASK flag. The space in "wx 1" is
        // URL-encoded to wx%201, and the last argument is sent as paramInfo.
        this.api.startTask(activity, "u1", "wx 1", "info");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only the prefix and suffix are checked, so the taskType value between them is left
        // unchecked.
        assertTrue(url(intent).startsWith("http://localhost/index?userId=u1&taskType="));
        assertTrue(url(intent).endsWith("&wxno=wx%201&paramInfo=info"));

        this.api.startTaskWithType(this.app, "u2", 3);
        assertEquals("http://localhost/index?userId=u2&taskType=3", url(nextStarted()));
        // startTaskWithParam uses task type 3 and appends the given text after an ampersand, e.g.
        // channel=7.
        this.api.startTaskWithParam(this.app, "u3", "channel=7");
        assertEquals("http://localhost/index?userId=u3&taskType=3&channel=7", url(nextStarted()));
    }

    @Test
    public void titleAndColourAreSavedAndShownByTheWall() {
        // The setters run after startTask has already started the Intent, and the assertions below
        // show both values saved in preferences.
        this.api.startTask(this.app, "u1", "", "").setTitle("赚钱任务").setTitleBarColor(Color.RED);
        Intent intent = nextStarted();
        SharedPreferences prefs = this.app.getSharedPreferences("task_sdk", 0);
        assertEquals("赚钱任务", prefs.getString("title", null));
        assertEquals(Color.RED, prefs.getInt("title_bar_color", 0));

        Activity wall = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The wall's layout puts the title bar TextView at index 0 and the WebView at index 1.
        ViewGroup layout = (ViewGroup) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
        TextView titleBar = (TextView) layout.getChildAt(0);
        assertEquals("赚钱任务", titleBar.getText().toString());
        assertEquals(Color.RED, ((ColorDrawable) titleBar.getBackground()).getColor());
        assertEquals(url(intent), shadowOf((WebView) layout.getChildAt(1)).getLastLoadedUrl());
    }

    @Test
    public void createdFragmentShowsTheWallForItsUserAndType() {
        // The fragment carries the user id and task type as arguments. Once added, its root view
        // is a WebView loading the index page with both values.
        WebViewFragment fragment = this.api.createFragment("u9", 5);
        assertEquals("u9", fragment.getArguments().getString("userId"));
        assertEquals(5, fragment.getArguments().getInt("taskType"));

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow attaches the fragment immediately, so getView is already set on the next line.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WebView webView = (WebView) fragment.getView();
        assertEquals("http://localhost/index?userId=u9&taskType=5", shadowOf(webView).getLastLoadedUrl());
    }
}
