/*
 * A TaggedValue that keeps the given value and label string unchanged.
 */
package app.ui;

public final class ErrorState extends TaggedValue {
   public ErrorState(Object value, String label) {
      super(value, label);
   }
}
