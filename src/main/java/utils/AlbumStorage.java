package utils;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import app.ui.ConnectionStatus;
import app.ui.NetworkStatusFlow;

public final class AlbumStorage {
   public final ConnectivityManager connectivityManager;
   public final AtomicBoolean connected;

   public AlbumStorage(ConnectivityManager connectivityManager) {
      Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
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

   /** Same as updateConnected(); the name AdManager and its tasks use. */
   public final AtomicBoolean adsEnabled() {
      return updateConnected();
   }

   /** Same as updateConnected(); the name LoadNativeAdContinuation uses. */
   public final AtomicBoolean flag() {
      return updateConnected();
   }

   /**
    * Connection status of the default network, as it changes: the current status first, then one
    * value per change, while collected.
    */
   public final Flow<ConnectionStatus> observe() {
      return NetworkStatusFlow.networkStatusFlow(this);
   }
}
