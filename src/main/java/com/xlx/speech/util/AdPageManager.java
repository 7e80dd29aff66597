/*
 * Tracks voice page Activities in one shared list. PlayViewImpl adds its page when created and
 * removes it on close, and finishAll finishes whatever is still listed.
 */
package com.xlx.speech.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open voice pages, so that one skip can close them all.
 */
public class AdPageManager {
    /**
     * A page added twice is listed twice, and remove drops only its first entry.
     */
    private final List<Activity> pages = new ArrayList<>();

    public void add(Activity activity) {
        this.pages.add(activity);
    }

    public void remove(Activity activity) {
        this.pages.remove(activity);
    }

    /**
     * Finishes every open voice page and forgets them.
     */
    public void finishAll() {
        for (Activity activity : this.pages) {
            activity.finish();
        }
        this.pages.clear();
    }

    public static class Holder {
        public static final AdPageManager INSTANCE = new AdPageManager();
    }
}
