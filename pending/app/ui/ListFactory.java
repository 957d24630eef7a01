package app.ui;

import P5.t_2;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.B_2;
import androidx.lifecycle.f0_2;

import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;

import app.applock.ui.AppDiffCallback;

import E5.Intrinsics;

import n4.v0_2;

/**
 * Each index selects which object a() builds. Any index outside 0 to 10 yields a new main-looper
 * Handler.
 */
public final class ListFactory implements D5.a_2 {
   public final int index;

   public ListFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object a() {
      switch(this.index) {
      case 0:
         // Case 0 gets the remote config instance and submits a settings task carrying 3600L on
         // remoteConfig.b. The task is not awaited.
         L4.d_2 remoteConfig = ((L4.n_2)X3.f_2.c().b(L4.n_2.class)).a();
         Intrinsics.d(remoteConfig, "getInstance()");
         L4.i settingsBuilder = new L4.i();
         int[] ignoredValues = M4.i.k;
         settingsBuilder.a = 3600L;
         L4.i settings = new L4.i();
         settings.a = settingsBuilder.a;
         L4.b_2 task = new L4.b_2(0, remoteConfig, settings);
         Tasks.call(remoteConfig.b, task);
         return remoteConfig;
      case 1:
         return new f0_2();
      case 2:
         o2.c_2 factoryBuilder = new o2.c_2(19);
         t_2 initializer = new t_2(12);
         factoryBuilder.c(E5.p_2.a(Y0.b_2.class), initializer);
         return factoryBuilder.j();
      case 3:
         // Cases 3 and 4 differ only in the B_2 source passed through the same conversion chain.
         return v0_2.J(L5.g_2.Y(L5.g_2.W(B_2.l())));
      case 4:
         return v0_2.J(L5.g_2.Y(L5.g_2.W(B_2.v())));
      case 5:
         return new AppDiffCallback();
      case 6:
         // Cases 6 to 10 each return a new empty LinkedHashSet, so callers never share a set.
         return new LinkedHashSet();
      case 7:
         return new LinkedHashSet();
      case 8:
         return new LinkedHashSet();
      case 9:
         return new LinkedHashSet();
      case 10:
         return new LinkedHashSet();
      default:
         return new Handler(Looper.getMainLooper());
      }
   }
}
