/*
 * A TaggedValue with a null label. The value is dropped when mask has its lowest bit set.
 */
package app.ui;

public final class ResultState extends TaggedValue {
   public ResultState(Object data, int mask) {
      super(data, mask);
   }
}
