/*
 * Binary search over the first size entries of a sorted int or long array, plus shared empty
 * arrays.
 */
package app.util;

import E5.Intrinsics;

public abstract class ArrayUtils {
   public static final int[] EMPTY_INTS = new int[0];
   public static final long[] EMPTY_LONGS = new long[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];

   public static final int binarySearchInts(int[] array, int size, int value) {
      Intrinsics.e(array, "array");
      int low = 0;
      int high = size - 1;

      while(low <= high) {
         // The unsigned shift halves the sum correctly even when low+high overflows int.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            // An equal value returns at once, so when values repeat, any one of their indexes may
            // be returned.
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      // A miss returns the complement of the insertion point, which is always negative. Example:
      // searching 5 in [1,3,7] ends with low 2 and returns -3, and size 0 returns -1.
      return ~low;
   }

   public static final int binarySearchLongs(long[] array, int size, long value) {
      Intrinsics.e(array, "array");
      int low = 0;
      int high = size - 1;

      while(low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
         } else {
            if (midValue <= value) {
               return mid;
            }

            high = mid - 1;
         }
      }

      return ~low;
   }
}
