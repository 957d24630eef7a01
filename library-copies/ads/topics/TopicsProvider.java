/*
 * Builds a TopicsProvider around an f_2 that wraps the platform TopicsManager, picked by SDK level
 * and by a version read from a1.b_2.a or a1.a_2.a. create returns null when no version rule
 * applies, so callers must check it before calling getTopics, which hands this provider and the
 * request to a GetTopicsTask.
 */
package ads.topics;

import P5.B_2;
import P5.J_2;

import U5.n_2;

import W3.c_2;

import W5.e_2;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import f1.b_2;
import f1.f_2;
import f1.h_2;

public final class TopicsProvider {

    public final h_2 delegate;

    public TopicsProvider(h_2 h_2) {
        delegate = h_2;
    }

    /**
     * Rules are checked from the highest version down: on SDK 33 and later the a1.b_2.a value
     * gives f_2 variant 2 for 11 or more, 4 for 5 to 10 and 3 for exactly 4; on SDK 31 or 32 the
     * a1.a_2.a value gives 0 for 11 or more and 1 for 9 or 10.
     */
    public static TopicsProvider create(Context context) {
        int sdkInt = Build.VERSION.SDK_INT;
        a1.b_2 adServicesVersion = a1.b_2.a;
        f_2 topicsManagerImpl;
        if ((sdkInt >= 33 ? adServicesVersion.a() : 0) >= 11) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            topicsManagerImpl = new f_2(topicsManager, 2);
        } else if ((sdkInt >= 33 ? adServicesVersion.a() : 0) >= 5) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            topicsManagerImpl = new f_2(topicsManager, 4);
        } else if ((sdkInt >= 33 ? adServicesVersion.a() : 0) == 4) {
            TopicsManager topicsManager = context.getSystemService(TopicsManager.class);
            topicsManagerImpl = new f_2(topicsManager, 3);
        } else {
            a1.a_2 extensionVersion = a1.a_2.a;
            topicsManagerImpl = null;
            // Below these thresholds, or on any other SDK level, topicsManagerImpl stays null; a
            // NoClassDefFoundError from TopicsManager.get also leaves it null, so create returns
            // null.
            if ((sdkInt == 31 || sdkInt == 32 ? extensionVersion.a() : 0) >= 11) {
                try {
                    TopicsManager topicsManager = TopicsManager.get(context);
                    topicsManagerImpl = new f_2(topicsManager, 0);
                } catch (NoClassDefFoundError e) {
                    // Extension version is read again; its value is not used
                    int currentSdk = Build.VERSION.SDK_INT;
                    if (currentSdk == 31 || currentSdk == 32) {
                        extensionVersion.a();
                    }
                }
            } else if ((sdkInt == 31 || sdkInt == 32 ? extensionVersion.a() : 0) >= 9) {
                try {
                    TopicsManager topicsManager = TopicsManager.get(context);
                    topicsManagerImpl = new f_2(topicsManager, 1);
                } catch (NoClassDefFoundError e) {
                    // Extension version is read again; its value is not used
                    int currentSdk = Build.VERSION.SDK_INT;
                    if (currentSdk == 31 || currentSdk == 32) {
                        extensionVersion.a();
                    }
                }
            }
        }
        return topicsManagerImpl != null ? new TopicsProvider(topicsManagerImpl) : null;
    }
    /**
     * The task is passed with n_2.a through B_2.a and B_2.c, and whatever B.e_2.e returns for that
     * is the result; the request is not checked here.
     */
    public c_2 getTopics(b_2 request) {

        e_2 dispatcher = J_2.a;
        return B.e_2.e(B_2.c(B_2.a(n_2.a), null, new GetTopicsTask(this, request, null), 3));
    }
}
