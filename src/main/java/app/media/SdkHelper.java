package app.media;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Thin wrappers around platform APIs from newer SDK levels (the app part of the R8-merged
 * SdkHelper, whose library part stands in library-copies/).
 */
public abstract class SdkHelper
{
	public static Insets getStatusBarInsets(WindowInsets currentInsets)
	{
		return currentInsets.getInsets(WindowInsets.Type.statusBars());
	}

	public static void setSwipeToShowSystemBars(WindowInsetsController controller)
	{
		controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
	}
}
