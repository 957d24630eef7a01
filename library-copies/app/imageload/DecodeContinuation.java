/*
 * Holds the saved state of a suspended call to outer.c. On resume, p records the value, sets the
 * sign bit of flags and calls c again with this object in place of its null arguments.
 */
package app.imageload;

import Y1.o_2;

import U1.h_2;

import app.coroutines2.d_2;

import w5.c_2;

public final class DecodeContinuation extends c_2 {
   public h_2 owner;
   public Q1.f_2 fetcher;
   public Y1.h_2 decoder;
   public Object input;
   public o_2 stream;
   public Q1.h_2 key;
   public int step;
   public Object result;
   public int flags;
   public final h_2 outer;

   public DecodeContinuation(h_2 outer, d_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.outer.c(null, null, null, null, null, this);
   }
}
