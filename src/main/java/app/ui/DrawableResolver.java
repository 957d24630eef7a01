/*
 * Looks up drawable resource ids by name, keeping found ids in a static cache, and loads a
 * drawable by id.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class DrawableResolver {
   /**
    * Process-wide cache from name to id. Only non-zero ids are stored, so an unknown name reaches
    * getIdentifier again on every call.
    */
   public static final HashMap cache = new HashMap();

   static {
      new HashMap();
   }

   public static final int getDrawableId(Context context, String name) {
      Intrinsics.checkNotNullParameter(context, "context");
      HashMap ids = cache;
      if (ids.containsKey(name)) {
         Object cached = ids.get(name);
         Intrinsics.checkNotNull(cached);
         return ((Number)cached).intValue();
      } else {
         int identifier = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
         // getIdentifier returns 0 when no drawable of that name exists in the app's package, and
         // that 0 is returned uncached.
         if (identifier != 0) {
            ids.put(name, identifier);
         }

         return identifier;
      }
   }

   /** The drawable with the given id, for the current theme. */
   public static final Drawable loadDrawable(Context context, int id) {
      return ContextCompat.getDrawable(context, id);
   }
}
