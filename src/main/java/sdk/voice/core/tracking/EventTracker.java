/*
 * Writes each event as an info line under the tag EventTracker: the name, a space, then the map's
 * toString, so an event with no params reads "name {}".
 */
package sdk.voice.core.tracking;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * Records the page's events in the Android log.
 */
public class EventTracker {
    private static final String TAG = "EventTracker";

    public static void track(String name) {
        track(name, Collections.emptyMap());
    }

    public static void track(String name, Map<String, ?> params) {
        Log.i(TAG, name + " " + params);
    }
}
