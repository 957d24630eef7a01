/*
 * Completion listener that, when its Task succeeds, copies the current remote-config ad settings
 * into the app's ad preferences through AdsStateSaver.saveAdState. When the task fails, the
 * exception is read and nothing is saved.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.prefs.AdsPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AdsPreferencesCallback implements OnCompleteListener {
   public final int index;
   public final AdsPreferences adsPreferences;

   public AdsPreferencesCallback(AdsPreferences adsPreferences, int index) {
      this.index = index;
      this.adsPreferences = adsPreferences;
   }

   @Override
   public final void onComplete(Task task) {
      AdsPreferences preferences;
      // index only picks the branch. Index 0 and every other value run the same steps, so the
      // stored values do not depend on it.
      switch(this.index) {
      case 0:
         preferences = this.adsPreferences;
         Intrinsics.checkNotNullParameter(preferences, "$adsPreferences");
         Intrinsics.checkNotNullParameter(task, "task");
         if (task.isSuccessful()) {
            AdsStateSaver.saveAdState(preferences);
         } else {
            task.getException();
         }
         break;
      default:
         preferences = this.adsPreferences;
         Intrinsics.checkNotNullParameter(preferences, "$adsPreferences");
         Intrinsics.checkNotNullParameter(task, "task");
         if (task.isSuccessful()) {
            AdsStateSaver.saveAdState(preferences);
         } else {
            kotlin.Lazy lazyConfig = AdsStateSaver.remoteConfig;
            task.getException();
         }
      }

   }
}
