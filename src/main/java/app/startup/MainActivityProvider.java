/*
 * Supplies, by kind, one object that MainActivity needs. Kind 0 builds an AdManager from the
 * activity's connectivity observer and ads preferences. Kind 1 inflates the shimmer_list layout
 * into a ShimmerListBinding. Any other kind returns the banner container from the content binding.
 * Kinds 0 and 1 build a new object on every call.
 */
package app.startup;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import app.ads.AdManager;
import app.binding.ShimmerListBinding;
import kotlin.jvm.functions.Function0;
import com.example.applock20.R;
import com.example.applock20.ui.activity.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import utils.AlbumStorage;
import app.prefs.AdsPreferences;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final /* synthetic */ class MainActivityProvider implements Function0 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ MainActivityProvider(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    // Lazily creates the ad manager, the layout binding or the banner container, depending on kind
    public final Object invoke() {
        MainActivity this$0$1 = this.activity;
        switch (this.kind) {
            case 0:
                int i = MainActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(this$0$1, "this$0");

                Object interstitialAd = AdManager.interstitialAd;
                AlbumStorage networkConnectivityObserver = this$0$1.connectivityObserver;
                // Both injected fields must be set before this runs. A null field throws with that
                // field's name, so the following throw null is never reached.
                if (networkConnectivityObserver != null) {
                    AdsPreferences adsPreferences = this$0$1.adsPreferences;
                    if (adsPreferences != null) {
                        return new AdManager(this$0$1, networkConnectivityObserver, adsPreferences);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adsPreferences");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("connectivityObserver");
                throw null;
            case 1:
                int i2 = MainActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(this$0$1, "this$0");
                // Inflated with no parent, so the binding's root is not attached to any view.
                View inflate = this$0$1.getLayoutInflater().inflate(R.layout.shimmer_list, null, false);

                // i4 always holds the ID being looked up, so the exception names the first
                // required child that was not found.
                int i4 = 2131361930;
                FrameLayout frameLayout = (FrameLayout) ViewUtils.findChildViewById(inflate, 2131361930);
                if (frameLayout != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i4 = R.id.list_container;
                    // The fragment container is only checked for presence; the binding does not
                    // store it.
                    if (((FragmentContainerView) ViewUtils.findChildViewById(inflate, R.id.list_container)) != null) {
                        i4 = 2131362458;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewUtils.findChildViewById(inflate, 2131362458);
                        if (shimmerFrameLayout != null) {
                            return new ShimmerListBinding(constraintLayout, frameLayout, shimmerFrameLayout);
                        }
                    }
                }
                // Reached when any of the three lookups returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
            default:
                int i5 = MainActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(this$0$1, "this$0");
                return this$0$1.getContentBinding().bannerAdContainer;
        }
    }
}
