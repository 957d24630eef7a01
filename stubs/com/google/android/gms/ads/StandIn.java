// STAND-IN for Google Mobile Ads (play-services-ads), which no registry serves. Not the real SDK.
// Helper of the stand-in: every ad result is delivered on the main looper, at once, without network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class StandIn {
    private static Handler handler;

    private StandIn() {
    }

    static synchronized void post(Runnable r) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(r);
    }
}
