package app.ui;

import android.os.SystemClock;
import android.view.View;

import D5.a_2;

import E5.Intrinsics;
import E5.n_2;

/**
 * Runs action only when at least intervalMillis have passed since the last accepted click, whose
 * time is kept in the shared holder.
 */
public final class DebouncedClickListener implements android.view.View.OnClickListener {
   public final n_2 lastClickHolder;
   public final long intervalMillis;
   public final a_2 action;

   public DebouncedClickListener(n_2 lastClickHolder, long intervalMillis, a_2 action) {
      super();
      this.lastClickHolder = lastClickHolder;
      this.intervalMillis = intervalMillis;
      this.action = action;
   }

   @Override
   public final void onClick(View v) {
      Intrinsics.e(v, "v");
      // elapsedRealtime is monotonic, so wall-clock changes cannot reopen or block the window.
      long now = SystemClock.elapsedRealtime();
      n_2 holder = this.lastClickHolder;
      if (now - holder.S >= this.intervalMillis) {
         holder.S = now;
         this.action.a();
      }

   }
}
