package com.ijunhai.sdk.common.util;

/**
 * Stand-in for the channel framework's log helper: only the call that this project makes,
 * written to android.util.Log.
 */
public class Log {
    private static final String TAG = "ChannelSDK";

    public static void d(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
