/*
 * Pairs a main-looper Handler with TickRunnable, which reposts itself every 100 ms and then runs
 * the wrapped tick. cancel ends the chain by removing every pending callback.
 */
package com.xlx.speech.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a tick on the main looper every 100 ms until cancelled.
 */
public class CountdownHandler extends Handler {
    public TickRunnable tickRunnable;

    public CountdownHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Removes the pending tick, so none runs after this call.
     */
    public void cancel() {
        // A null token removes every callback and message on this handler, not only ticks.
        removeCallbacksAndMessages(null);
    }

    public static class TickRunnable implements Runnable {
        private final CountdownHandler handler;
        private final Runnable tick;

        public TickRunnable(CountdownHandler handler, Runnable tick) {
            this.handler = handler;
            this.tick = tick;
        }

        /**
         * Posts the next tick before running this one, so a tick that cancels the handler ends it.
         */
        @Override
        public void run() {
            // The first tick runs only when something posts this runnable; after that, each run
            // schedules the next one 100 ms later.
            this.handler.postDelayed(this, 100L);
            this.tick.run();
        }
    }
}
