package app.ui;

public enum LockType {
   PATTERN("PATTERN"),
   PIN("PIN"),
   PASSWORD("PASSWORD");

   /**
    * Each label equals its constant's name.
    */
   public final String label;

   private LockType(String label) {
      this.label = label;
   }
}
