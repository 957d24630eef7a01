/*
 * Runs once for each Boolean it receives, to set up, load or hide the home banner ad of
 * MainActivity. When the value is true it checks a stored preference. Then, unless AdManager's
 * static flags say a banner is already visible or requested, it starts the shimmer placeholder,
 * builds an AdView sized to the screen width, loads a request and attaches a ShimmerAdListener.
 * When the value is false it stops the shimmer and hides the container.
 * AdManager.bannerContainerId is written by NavigationListener, and bannerRequested is set here,
 * so later calls skip the request block.
 */
package app.startup;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import app.ads.AdManager;
import app.ads.ShimmerAdListener;
import kotlin.jvm.functions.Function2;
import com.example.applock20.R;
import com.example.applock20.ui.activity.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import views.ViewUtils;

public final class BannerAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the value given to create. invokeSuspend casts it to Boolean, so a value that is not a
     * Boolean throws ClassCastException.
     */
    public Object flag;
    public final CoroutineScope scope;
    public final MainActivity activity;

    public BannerAdLoader(CoroutineScope coroutineScope, Continuation continuation, MainActivity mainActivity) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the same scope and activity and runs its body at once.
        // Every path of the body returns Unit, so invoke returns Unit.
        BannerAdLoader loader = (BannerAdLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BannerAdLoader loader = new BannerAdLoader(scope, continuation, activity);
        loader.flag = obj;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        boolean booleanValue = ((Boolean) flag).booleanValue();
        MainActivity this$0 = activity;
        boolean bannerEnabled = this$0.bannerEnabled;

        if (booleanValue) {
            AdManager mainBinding = this$0.getMainBinding();
            FrameLayout bannerAdContainer = this$0.getContentBinding().bannerAdContainer;
            Intrinsics.checkNotNullExpressionValue(bannerAdContainer, "bannerAdContainer");
            ShimmerFrameLayout shimmerFrameLayout = this$0.getContentBinding().shimmerBannerAd;
            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerBannerAd");

            // The kind 1 handler writes the activity's bannerEnabled field. It is handed to the ad
            // listener below.
            ToggleHandler toggleHandler = new ToggleHandler(this$0, 1);
            mainBinding.getClass();

            // A missing key counts as true, so the banner goes ahead unless the preference was
            // stored as false. In that case the shimmer is stopped and hidden, the container is
            // hidden, and no request is made.
            if (!mainBinding.prefs.getSharedPreferences().getBoolean("is_home_banner_ad_shown", true)) {
                shimmerFrameLayout.stopShimmer();
                if (shimmerFrameLayout.isShimmerVisible()) {
                    shimmerFrameLayout.stopShimmer();
                    shimmerFrameLayout.hideShimmer();
                    shimmerFrameLayout.invalidate();
                }
                ViewUtils.hide(bannerAdContainer);
                return Unit.INSTANCE;
            }
            // Skips all loading work if a banner is already visible or a request has already been
            // made.
            if (!AdManager.bannerVisible && !AdManager.bannerRequested) {
                shimmerFrameLayout.startShimmer();
                Integer num = AdManager.bannerContainerId;
                // The shimmer and container are shown only when the recorded destination is the
                // home screen. The request is still made on other screens.
                if (num != null && num.intValue() == R.id.mainFragment) {
                    ViewUtils.show(shimmerFrameLayout);
                    if (!shimmerFrameLayout.isShimmerVisible()) {
                        // showShimmer(false) makes the shimmer visible without starting it, so the
                        // explicit startShimmer call follows.
                        shimmerFrameLayout.showShimmer(false);
                        shimmerFrameLayout.startShimmer();
                    }
                    ViewUtils.show(bannerAdContainer);
                }

                Activity activity = mainBinding.activity;
                // If the activity is not alive, no AdView is made, and banner keeps whatever it
                // held before. The null checks below then skip setup and loading when it is null.
                if (AdManager.isAlive(activity)) {
                    (mainBinding.banner = new AdView(activity)).setAdUnitId(activity.getString(R.string.banner_ads_2));

                    BaseAdView baseAdView = mainBinding.banner;
                    if (baseAdView != null) {
                        int i = Build.VERSION.SDK_INT;
                        float f = 0.0f;
                        int i2 = 0;
                        // API 30 and up reads the window bounds, and older versions read the
                        // default display metrics. For example, 1080 px wide at density 2.75 gives
                        // (int)(1080 / 2.75) = 392 dp.
                        if (i >= 30) {
                            WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
                            Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                            Rect bounds = currentWindowMetrics.getBounds();
                            Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                            i2 = bounds.width();
                            f = activity.getResources().getDisplayMetrics().density;
                        } else {
                            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            defaultDisplay.getMetrics(displayMetrics);
                            i2 = displayMetrics.widthPixels;
                            f = displayMetrics.density;
                        }
                        // Adaptive banner width in dp
                        AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (i2 / f));
                        // A null adaptive size throws here instead of reaching setAdSize.
                        Intrinsics.checkNotNull(currentOrientationAnchoredAdaptiveBannerAdSize);
                        baseAdView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                    }
                }

                AdRequest build = new AdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                BaseAdView baseAdView2 = mainBinding.banner;
                if (baseAdView2 != null) {
                    baseAdView2.loadAd(build);
                }

                // Set whether or not banner is null, so later calls skip the whole request block
                // while this stays true.
                AdManager.bannerRequested = true;
                BaseAdView baseAdView3 = mainBinding.banner;
                if (baseAdView3 != null) {
                    // The listener receives the toggle handler, container, manager and shimmer so
                    // it can update them when the ad reports back.
                    baseAdView3.setAdListener(new ShimmerAdListener(toggleHandler, bannerAdContainer, mainBinding, shimmerFrameLayout));
                }
            }
        } else {
            // A false value stops the shimmer animation and hides only the container; the shimmer
            // view's visibility is left unchanged.
            this$0.getContentBinding().shimmerBannerAd.stopShimmer();
            FrameLayout bannerAdContainer2 = this$0.getContentBinding().bannerAdContainer;
            Intrinsics.checkNotNullExpressionValue(bannerAdContainer2, "bannerAdContainer");
            ViewUtils.hide(bannerAdContainer2);
        }
        return Unit.INSTANCE;
    }
}
