/*
 * Holds the saved state of a suspended call to M1.f_2.H. p stores the resumed value, sets the sign
 * bit of flags and re-enters H with this object, passing null for every other argument.
 */
package app.imageload;

import Y1.o_2;

import java.util.List;

import app.coroutines2.d_2;

import w5.c_2;

public final class CacheLookupContinuation extends c_2 {
   public ExecuteResult request;
   public Y1.h_2 decoder;
   public o_2 source;
   public Q1.h_2 key;
   public List items;
   public int count;
   public int start;
   public Object result;
   public int flags;

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return M1.f_2.H(null, null, null, null, null, this);
   }

   public CacheLookupContinuation(d_2 completion) {
      super(completion);
   }
}
