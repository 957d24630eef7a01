/*
 * Saved state for a suspended call to outer.d. p stores the resumed value, sets the sign bit of
 * flags and calls d again with this object.
 */
package app.imageload;

import U1.h_2;
import U1.k_2;

import app.coroutines2.d_2;

import w5.c_2;

public final class FetchContinuation extends c_2 {
   public k_2 owner;
   public Object result;
   public int flags;
   public final h_2 outer;

   public FetchContinuation(h_2 outer, d_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.outer.d(null, this);
   }
}
