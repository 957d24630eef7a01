package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.atomic.AtomicBoolean;

import E5.Intrinsics;

public final class AlbumStorage {
   public final ConnectivityManager connectivityManager;
   public final AtomicBoolean connected;

   public AlbumStorage(ConnectivityManager connectivityManager) {
      Intrinsics.e(connectivityManager, "connectivityManager");
      this.connectivityManager = connectivityManager;
      this.connected = new AtomicBoolean(false);
   }

   /**
    * Stores whether the active network has both internet and validated capabilities. Null
    * capabilities count as disconnected. Every call returns the same AtomicBoolean, so holders see
    * later updates.
    */
   public final AtomicBoolean updateConnected() {
      ConnectivityManager manager = this.connectivityManager;
      Network network = manager.getActiveNetwork();
      NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
      boolean state = false;
      boolean hasInternet;
      if (capabilities != null) {
         // NET_CAPABILITY_INTERNET
         hasInternet = capabilities.hasCapability(12);
      } else {
         hasInternet = false;
      }

      if (capabilities != null) {
         // NET_CAPABILITY_VALIDATED
         state = capabilities.hasCapability(16);
      }

      // Both capabilities must be present; internet alone, without validation, gives false.
      if (hasInternet && state) {
         state = true;
      } else {
         state = false;
      }

      this.connected.set(state);
      return this.connected;
   }
}
