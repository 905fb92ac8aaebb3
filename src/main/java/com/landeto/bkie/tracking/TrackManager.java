package com.landeto.bkie.tracking;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Stand-in for the analytics service: screens and events are written to the log, each with its
 * resolved name and its key/value pairs.
 */
public final class TrackManager {

    public static final String TAG = "TrackManager";

    private TrackManager() {
    }

    public static void screen(int nameRes, Context context, String... keyValues) {
        Log.i(TAG, "screen " + context.getString(nameRes) + " " + Arrays.toString(keyValues));
    }

    public static void event(int nameRes, Context context, String... keyValues) {
        Log.i(TAG, "event " + context.getString(nameRes) + " " + Arrays.toString(keyValues));
    }
}
