/*
 * Gives static wrappers over single platform calls: extension versions, status bar insets, system
 * bar behaviour, process exit reasons and route discovery preferences; none keeps state, and some
 * build a value only to drop it.
 */
package app.media;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.google.android.gms.internal.ads.zzfyf;

import java.util.List;

/**
 * Thin wrappers around platform APIs from newer SDK levels.
 */
public abstract class SdkHelper
{
	public static int getSdk31ExtensionVersion()
	{
		return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
	}

	public static void noOp() {}

	public static Insets getStatusBarInsets(WindowInsets currentInsets)
	{
		return currentInsets.getInsets(WindowInsets.Type.statusBars());
	}

	public static RouteDiscoveryPreference.Builder createDiscoveryPreferenceBuilder(zzfyf preferredFeatures)
	{
		// The false argument turns active scanning off for the preference built from this builder.
		return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
	}

	public static List getProcessExitReasons(ActivityManager am)
	{
		// A null package name, a pid of 0 and a limit of 0 ask for every recorded exit reason of
		// the calling app's own package.
		return am.getHistoricalProcessExitReasons(null, 0, 0);
	}

	public static void logExitInfo(ApplicationExitInfo aei)
	{
		// Builds the string form and discards it; nothing is logged here.
		aei.toString();
	}

	public static void buildDiscoveryPreference(RouteDiscoveryPreference.Builder builder)
	{
		builder.build();
	}

	public static void setSwipeToShowSystemBars(WindowInsetsController controller)
	{
		controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
	}

	public static int getSdk1000000ExtensionVersion()
	{
		return SdkExtensions.getExtensionVersion(1_000_000);
	}

	public static int getSdk30ExtensionVersion()
	{
		return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
	}
}
