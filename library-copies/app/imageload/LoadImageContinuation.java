/*
 * Holds the saved state of a suspended call to the static h_2.a. On resume, p stores the value,
 * sets the sign bit of flags and re-enters a with outer and this object, with nulls elsewhere.
 */
package app.imageload;

import Y1.o_2;

import U1.h_2;

import app.coroutines2.d_2;

import w5.c_2;

public final class LoadImageContinuation extends c_2 {
   public h_2 owner;
   public T1.h_2 request;
   public Q1.f_2 target;
   public Y1.h_2 decoder;
   public Object source;
   public o_2 stream;
   public Q1.h_2 key;
   public int step;
   public Object result;
   public int flags;
   public final h_2 outer;

   public LoadImageContinuation(h_2 outer, d_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return h_2.a(this.outer, null, null, null, null, null, null, this);
   }
}
