/*
 * Reacts to each navigation change in MainActivity. It records the current destination in
 * AdManager.bannerContainerId and shows or hides the banner container. On the home destination the
 * container is shown if bannerEnabled is set. On the first such visit, a connectivity flow run on
 * the IO dispatcher is launched in the activity's lifecycle scope through LifecycleObserverTask
 * with state STARTED. Other destinations hide the container. BannerAdLoader reads
 * bannerContainerId to decide whether to show its placeholder.
 */
package app.startup;

import android.widget.FrameLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import app.ads.AdManager;
import com.example.applock20.R;
import com.example.applock20.ui.activity.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import android.os.Bundle;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.coroutines.EmptyCoroutineContext;
import utils.AlbumStorage;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import views.ViewUtils;

public final /* synthetic */ class NavigationListener implements NavController.OnDestinationChangedListener {
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The arguments bundle is ignored; only the controller and destination are passed on.
        onNavigationChanged(controller, destination);
    }

    public final void onNavigationChanged(NavController controller, NavDestination destination) {
        int i = MainActivity.MODE_NONE;
        MainActivity this$0 = this.activity;
        // Each check throws if its argument is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        InterstitialAd interstitialAd = AdManager.interstitialAd;
        NavController impl = controller;
        // The controller's current destination is read here. The destination parameter is only
        // null-checked.
        NavDestination currentDestination = impl.getCurrentDestination();
        // Stores the current destination ID, or null, so the banner loader can tell whether the
        // home screen is showing.
        AdManager.bannerContainerId = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
        NavDestination currentDestination2 = impl.getCurrentDestination();
        Integer valueOf;
        // A null current destination counts as not being the home screen.
        if (currentDestination2 != null) {
            valueOf = currentDestination2.getId();
        } else {
            valueOf = null;
        }

        // The banner is only shown on this destination
        if (valueOf == null || valueOf.intValue() != R.id.mainFragment) {
            FrameLayout frameLayout = this$0.getContentBinding().bannerAdContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerAdContainer");
            ViewUtils.hide(frameLayout);
        } else {
            if (this$0.bannerEnabled) {
                FrameLayout frameLayout2 = this$0.getContentBinding().bannerAdContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "bannerAdContainer");
                ViewUtils.show(frameLayout2);
            }

            // The adsPending flag stops a second connectivity collector from being launched when
            // the user comes back to the home screen.
            if (!this$0.adsPending) {
                AlbumStorage networkConnectivityObserver = this$0.connectivityObserver;
                if (networkConnectivityObserver != null) {
                    ConnectivityFlow connectivityFlow = new ConnectivityFlow(networkConnectivityObserver, null);
                    Flow flow = FlowKt.flow(connectivityFlow);
                    CoroutineDispatcher dispatcher = Dispatchers.getMain();
                    // The flow's upstream runs on the IO dispatcher, while collection happens in
                    // the activity's lifecycle scope.
                    Flow flowOn = FlowKt.flowOn(flow, Dispatchers.getIO());
                    Lifecycle.State state = Lifecycle.State.STARTED;

                    // LifecycleObserverTask receives the activity twice, along with STARTED and
                    // the flow.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LifecycleObserverTask(this$0, state, flowOn, this$0));

                    // Set only after a successful launch. When the observer is missing, the flag
                    // stays false and the call throws instead.
                    this$0.adsPending = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityObserver");
                    throw null;
                }
            }
        }
    }
}
