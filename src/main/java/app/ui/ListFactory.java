package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.LinkedHashSet;

import app.applock.ui.AppDiffCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of an R8-merged group of lazy initializers: each index selects which object
 * invoke() builds. Any index outside 0 and 5 to 10 yields a new main-looper Handler. (Indexes 1 to
 * 4 were library initializers merged into the same class; the first-commit file stands in
 * library-copies.)
 */
public final class ListFactory implements Function0 {
   public final int index;

   public ListFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         // Case 0 gets the remote config instance and submits its settings (a minimum fetch
         // interval of 3600 s). The task is not awaited.
         FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
         Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
         FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
         remoteConfig.setConfigSettingsAsync(settings);
         return remoteConfig;
      case 5:
         return new AppDiffCallback();
      case 6:
         // Cases 6 to 10 each return a new empty LinkedHashSet, so callers never share a set.
         return new LinkedHashSet();
      case 7:
         return new LinkedHashSet();
      case 8:
         return new LinkedHashSet();
      case 9:
         return new LinkedHashSet();
      case 10:
         return new LinkedHashSet();
      default:
         return new Handler(Looper.getMainLooper());
      }
   }
}
