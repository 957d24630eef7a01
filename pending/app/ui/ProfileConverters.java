package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import E5.Intrinsics;

public final class ProfileConverters {
   /**
    * Replaces the view's click listener with one that ignores repeat clicks within 700 ms. Each
    * call creates its own holder, so views never share a window.
    */
   public static void setDebouncedClickListener(View view, D5.a_2 action) {
      Intrinsics.e(view, "<this>");
      // Only these view types get the extra X3.b_2.f call. Every view still gets the listener.
      if (view instanceof MaterialButton || view instanceof m.n_2 || view instanceof AppCompatImageView || view instanceof TextView || view instanceof AppCompatImageButton || view instanceof MaterialCardView || view instanceof ImageButton || view instanceof ImageView) {
         X3.b_2.f(view);
      }

      view.setOnClickListener(new DebouncedClickListener(new E5.n_2(), 700L, action));
   }
}
