package app.ui;

public enum LockType {
   PATTERN("PATTERN"),
   PIN("PIN"),
   PASSWORD("PASSWORD");

   /**
    * Each label equals its constant's name.
    */
   public final String label;
   /** The same name, under the field name the lock screen reads. */
   public final String typeName;

   private LockType(String label) {
      this.label = label;
      this.typeName = label;
   }
}
