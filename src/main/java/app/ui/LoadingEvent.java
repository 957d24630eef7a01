/*
 * A TaggedValue with a null value and a null label, because mask 3 has its lowest bit set. extra
 * is a free mutable slot.
 */
package app.ui;

public final class LoadingEvent extends TaggedValue {
   public Object extra;

   public LoadingEvent() {
      super(null, 3);
   }
}
