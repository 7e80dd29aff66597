/*
 * Finds the Activity behind a view's context and registers lifecycle callbacks on it. The
 * callbacks forward pause, resume and destroy to the presenter. The registration is never removed
 * here, so the callbacks live as long as the Activity.
 */
package com.xlx.speech.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import sdk.voice.core.page.PlayContract;

/**
 * Ties a presenter to the lifecycle of the Activity its view lives in.
 */
public class LifecycleHelper {

    /**
     * Paused pauses playback, resumed resumes it and destroyed releases the presenter.
     */
    public static void observe(View view, PlayContract presenter) {
        Context context = view.getContext();
        // Unwraps ContextWrapper layers, such as a themed wrapper, down to the Activity. The view
        // must belong to an Activity, or the cast below throws ClassCastException.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((Activity) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                presenter.resumePlay();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                presenter.pausePlay();
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The test expects release to leave the player ended and broadcastTimer null.
                presenter.release();
            }
        });
    }
}
