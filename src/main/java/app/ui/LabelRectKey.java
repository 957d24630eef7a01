/*
 * Value key pairing a label with a RectF, with equality and the hash computed over both fields.
 */
package app.ui;

import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class LabelRectKey {
   public final String label;
   /**
    * RectF equality and hash follow its current coordinates, so changing the rect after the key is
    * placed in a map makes the key unfindable.
    */
   public final RectF rect;

   public LabelRectKey(String label, RectF rect) {
      this.label = label;
      this.rect = rect;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabelRectKey)) {
         return false;
      } else {
         LabelRectKey key = (LabelRectKey)other;
         if (!Intrinsics.areEqual(this.label, key.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rect, key.rect)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Both fields must be non-null here, although equals accepts nulls.
      return this.label.hashCode() * 31 + this.rect.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Key(label=");
      builder.append(this.label);
      builder.append(", rect=");
      builder.append(this.rect);
      builder.append(")");
      return builder.toString();
   }
}
