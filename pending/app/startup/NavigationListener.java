package app.startup;

import android.widget.FrameLayout;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.p_2;
import app.ads.AdManager;
import com.example.applock20.R;
import com.example.applock20.ui.activity.MainActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import coroutines.BuildersKt;
import coroutines.DispatcherHolder;
import flow.Flow;
import flow.FlowKt;
import lambdas.FlowLambda;
import navcore.NavControllerImpl;
import navigation.NavController;
import navigation.NavDestination;
import network.ConnectivityFlow;
import network.NetworkConnectivityObserver;
import runtime.Intrinsics;
import scheduling.CoroutineDispatcher;
import scheduling.DispatcherConstants;
import views.ViewUtils;

/**
 * Runs on every navigation change. It records the destination, shows or hides the banner
 * container, and starts connectivity watching once.
 */
public final /* synthetic */ class NavigationListener {
    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ NavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onNavigationChanged(NavController controller, NavDestination destination) {
        int i = MainActivity.MODE_NONE;
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        InterstitialAd interstitialAd = AdManager.interstitialAd;
        NavControllerImpl impl = controller.impl;
        NavDestination currentDestination = impl.getCurrentDestination();
        // Stores the current destination ID, or null, so the banner loader can tell whether the
        // settings screen is showing.
        AdManager.bannerContainerId = currentDestination != null ? Integer.valueOf(currentDestination.impl.id) : null;
        NavDestination currentDestination2 = impl.getCurrentDestination();
        Integer valueOf;
        if (currentDestination2 != null) {
            valueOf = currentDestination2.impl.id;
        } else {
            valueOf = null;
        }

        // The banner is only shown on this destination
        if (valueOf == null || valueOf.intValue() != R.id.settingsFragment) {
            FrameLayout frameLayout = this$0.getContentBinding().bannerAdContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerAdContainer");
            ViewUtils.hide(frameLayout);
        } else {
            // The container is shown only if the last banner result allowed it. A destination
            // change by itself never makes a banner appear.
            if (this$0.bannerEnabled) {
                FrameLayout frameLayout2 = this$0.getContentBinding().bannerAdContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "bannerAdContainer");
                ViewUtils.show(frameLayout2);
            }

            // The adsPending flag stops a second connectivity collector from being launched when
            // the user comes back to the settings screen.
            if (!this$0.adsPending) {
                NetworkConnectivityObserver networkConnectivityObserver = this$0.connectivityObserver;
                if (networkConnectivityObserver != null) {
                    ConnectivityFlow connectivityFlow = new ConnectivityFlow(networkConnectivityObserver, null);
                    Flow flow = FlowKt.flow(new FlowLambda(connectivityFlow, 22));
                    CoroutineDispatcher dispatcher = DispatcherHolder.dispatcher;
                    // The connectivity flow is produced on the IO dispatcher, so observer work
                    // stays off the main thread.
                    Flow flowOn = FlowKt.flowOn(flow, DispatcherConstants.IO);
                    p_2 state = p_2.STARTED;

                    // The launch runs in the activity's lifecycle scope with state STARTED, so
                    // collection is tied to the activity being started.
                    BuildersKt.launch(c0_2.f(this$0), null, null, new LifecycleObserverCoroutine(this$0, state, null, flowOn, this$0), 3);

                    // The flag is set only after the launch, and only when an observer is present.
                    // Otherwise the method throws before setting it.
                    this$0.adsPending = true;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("connectivityObserver");
                    throw null;
                }
            }
        }
    }
}
