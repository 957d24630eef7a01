/*
 * Click listener that runs its action only when at least intervalMillis have passed since the last
 * accepted click, timed with the elapsed-realtime clock, which does not jump with wall-clock
 * changes.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DebouncedClickListener implements android.view.View.OnClickListener {
   /**
    * Mutable holder of the last accepted click time. Listeners built with the same holder debounce
    * together.
    */
   public final Ref.LongRef lastClickHolder;
   public final long intervalMillis;
   public final Function0 action;

   public DebouncedClickListener(Ref.LongRef lastClickHolder, long intervalMillis, Function0 action) {
      super();
      this.lastClickHolder = lastClickHolder;
      this.intervalMillis = intervalMillis;
      this.action = action;
   }

   @Override
   public final void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      long now = SystemClock.elapsedRealtime();
      Ref.LongRef holder = this.lastClickHolder;
      // The holder starts at 0, so the first click normally passes. Example: with a 700 ms
      // interval, clicks at 1000, 1500 and 1700 ms run the action at 1000 and at 1700 only.
      if (now - holder.element >= this.intervalMillis) {
         holder.element = now;
         this.action.invoke();
      }

   }
}
