/*
 * Gives a view a debounced click action. Button, image, text and card views first go through
 * views.ViewUtils.addPressEffect. Every view then gets a DebouncedClickListener with a fresh
 * last-click holder and a 700 ms interval. The seven further methods are aliases that call
 * bindClick.
 */
package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileConverters {
   public static void bindClick(View view, kotlin.jvm.functions.Function0 action) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      // MaterialButton, AppCompatButton, AppCompatImageView, AppCompatImageButton and ImageButton
      // all extend TextView or ImageView, so the test comes down to a TextView, an ImageView or a
      // MaterialCardView.
      if (view instanceof MaterialButton || view instanceof androidx.appcompat.widget.AppCompatButton || view instanceof AppCompatImageView || view instanceof TextView || view instanceof AppCompatImageButton || view instanceof MaterialCardView || view instanceof ImageButton || view instanceof ImageView) {
         views.ViewUtils.addPressEffect(view);
      }

      // Each call makes its own holder, so different views are not debounced against each other. A
      // repeat call replaces the old listener and restarts the timing.
      view.setOnClickListener(new DebouncedClickListener(new kotlin.jvm.internal.Ref.LongRef(), 700L, action));
   }

   // The names callers use for bindClick.
   public static void setDebouncedClickListener(View view, kotlin.jvm.functions.Function0 action) { bindClick(view, action); }
   public static void setOnClick(View view, kotlin.jvm.functions.Function0 action) { bindClick(view, action); }
   public static void setClickAction(View view, kotlin.jvm.functions.Function0 action) { bindClick(view, action); }
   public static void setOnClickAction(View view, kotlin.jvm.functions.Function0 action) { bindClick(view, action); }
   public static void setOnSafeClick(View view, kotlin.jvm.functions.Function0 action) { bindClick(view, action); }
   public static void setSafeClickListener(View view, kotlin.jvm.functions.Function0 action) { bindClick(view, action); }
   public static void setClickListener(View view, kotlin.jvm.functions.Function0 action) { bindClick(view, action); }
}
