/*
 * TaggedValue subclass whose every instance passes a null payload and tag 3 to the superclass.
 */
package app.ui;

/**
 * The "no native ad" state of AdManager.dismissState: its first value, and what is posted when the
 * native ads are destroyed. It carries no data and no message.
 */
public final class NativeAdEvent extends TaggedValue {
   public NativeAdEvent() {
      super(null, 3);
   }
}
