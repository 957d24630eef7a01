/*
 * Groups static one-call wrappers that set job and window options or create a tracing builder;
 * each acts only on the object passed in and holds no state.
 */
package app.media;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.view.WindowManager;
import android.webkit.TracingConfig;

/**
 * Calls into platform APIs above the minimum SDK level.
 */
public abstract class PlatformFeatures {

  public static void createTracingConfigBuilder() {
    // The builder is created and dropped; nothing is kept or returned.
    new TracingConfig.Builder();
  }

  public static void setJobImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void setJobRequiredNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static void setShortEdgeCutoutMode(WindowManager.LayoutParams layoutParams) {
    // Lets the window's content extend into the cutout area along the short edges of the screen.
    layoutParams.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
  }

  public static void setAlwaysCutoutMode(WindowManager.LayoutParams layoutParams) {
    layoutParams.layoutInDisplayCutoutMode =
        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
  }
}
