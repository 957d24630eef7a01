/*
 * Base holder of a value and a label, each stored under two field names.
 */
package app.ui;

public abstract class TaggedValue<T> {
   public final Object value;
   public final String label;
   // The names every reader uses (same values).
   public final Object data;
   public final String message;

   public TaggedValue(Object value, int mask) {
      // The lowest mask bit drops the value: masks 1 and 3 give null, and 0 and 2 keep it. The
      // label is always null.
      this((mask & 1) != 0 ? null : value, (String)null);
   }

   public TaggedValue(Object value, String label) {
      this.value = value;
      this.label = label;
      this.data = value;
      this.message = label;
   }
}
