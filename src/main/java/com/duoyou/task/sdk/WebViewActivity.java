/*
 * Builds the task wall screen in code. start() launches it with the URL as an extra, and onCreate
 * stacks a title bar above a WebView from WebViewFragment.createWebView that fills the rest. The
 * title and colour come from TaskManager's current values when the screen is created, so later
 * changes show only on the next launch.
 */
package com.duoyou.task.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import offer.sdk.task.core.manager.TaskManager;

/**
 * The task wall page: a title bar over a WebView that loads the page's URL.
 */
public class WebViewActivity extends Activity {
    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class).putExtra(EXTRA_URL, url);
        // Starting an Activity from a non-Activity context, such as the application context
        // TaskManager keeps, needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TaskManager config = TaskManager.getInstance();
        TextView titleBar = new TextView(this);
        titleBar.setText(config.title);
        titleBar.setBackgroundColor(config.titleBarColor);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(18);
        // 48 dp converted to pixels; at density 2.0 the bar is 96 px high.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleBar, new LinearLayout.LayoutParams(-1, height));
        // Height 0 with weight 1 lets the WebView take all the height the title bar leaves.
        layout.addView(WebViewFragment.createWebView(this, getIntent().getStringExtra(EXTRA_URL)),
                new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(layout);
    }
}
