/*
 * Holds the saved state of a suspended call to the static h_2.b, including four intermediate
 * results. p stores the resumed value, sets the sign bit of flags and re-enters b with outer and
 * this object.
 */
package app.imageload;

import E5.o_2;

import U1.h_2;

import app.coroutines2.d_2;

import w5.c_2;

public final class ResolveSourceContinuation extends c_2 {
   public h_2 owner;
   public Y1.h_2 decoder;
   public Object first;
   public Object second;
   public o_2 firstResult;
   public o_2 secondResult;
   public o_2 thirdResult;
   public o_2 fourthResult;
   public Object result;
   public int flags;
   public final h_2 outer;

   public ResolveSourceContinuation(h_2 outer, d_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return h_2.b(this.outer, null, null, null, null, this);
   }
}
