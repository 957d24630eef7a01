package app.ui.adapter;

import android.app.AppOpsManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.H_2;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.WeakHashMap;

import t0.Q_2;

import C.l_2;

import D5.Function3;

import E5.Intrinsics;
import E5.Reflection;

import P5.NoWhenBranchMatchedException;

import app.ads.AdManager;
import app.ads.AdScreen;
import app.common.ValueFactory;
import app.lock.viewmodel.LockRepository;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import app.ui.AlbumStorage;

import g6.ViewUtils;

import w1.ViewBinding;

/**
 * Base for fragments that inflate their ViewBinding through the inflater given to the constructor.
 * It ties the ad observer to the view lifecycle and splits setup into a once-per-instance hook and
 * a per-view hook.
 */
public abstract class BaseFragment extends Fragment {

    public final Function3 bindingInflater;
    public ViewBinding binding;
    public boolean isInitialized = false;

    //AD FUNCTIONS
    public final q5.h_2 adsViewModel = new q5.h_2(new DelegateProvider(this, 0));
    public AdsPreferences adsPreferences;


    /**
     * Throws if read before the field is assigned; the trailing throw is never reached.
     */
    public final AdsPreferences getAdsPreferences() {
        AdsPreferences p = adsPreferences;
        if (p != null) return p;
        Intrinsics.throwUninitializedPropertyAccessException("adsPreferences");
        throw null;
    }

    public AlbumStorage connectivityObserver;

    public final AdManager getAdsViewModel() {
          return (AdManager) adsViewModel.getValue();
    }


    public AppOpsManager appOpsManager;

    /**
     * Same rule as getAdsPreferences: reading before assignment throws.
     */
    public final AppOpsManager getAppOpsManager() {
        AppOpsManager m = appOpsManager;
        if (m != null) return m;
        Intrinsics.throwUninitializedPropertyAccessException("appOpsManager");
        throw null;
    }
    /**
     * Hides the frame and returns early in three cases: the screen's preference is false, the
     * screen has ordinal 5, or there is no connection. Otherwise it observes dismissState for the
     * current view lifecycle. Cases follow AdScreen declaration order, so reordering its constants
     * changes which preference applies.
     */
    public final void loadNativeAd(LinearLayout adFrame, AdScreen screen) {
        ShimmerFrameLayout shimmerBanner = adFrame.findViewById(R.id.shimmer_view);
        // ---------------- PREF CHECK ----------------
        switch (screen.ordinal()) {

            case 0:
                // An unset key reads as true, so the ad shows until the preference is written as
                // false.
                if (!getAdsPreferences().getPrefs().getBoolean("is_onboarding_native_ad_shown",true)) {
                    shimmerBanner.c();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;


            case 1:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_language_native_ad_shown", true)) {
                    shimmerBanner.c();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            case 2:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_intruder_native_ad_shown", true)) {
                    shimmerBanner.c();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            case 3:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_themes_native_ad_shown", true)) {
                    shimmerBanner.c();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            case 4:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_security_question_native_ad_shown", true)) {
                    shimmerBanner.c();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            case 5:
                // ✅ Always hide regardless of preference
                shimmerBanner.c();
                ViewUtils.hide(adFrame);
                return;

            default:
                // Any ordinal past 5 throws, so a new AdScreen constant needs its own case here.
                throw new NoWhenBranchMatchedException();
        }

        // ---------------- INTERNET CHECK ----------------
        if (connectivityObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityObserver");
            throw null;
        }

        // Connectivity is read once per call; a later change of connection does not re-run this
        // check.
        if (!connectivityObserver.updateConnected().get()) {
            shimmerBanner.c();
            ViewUtils.hide(adFrame);
            return;
        }

        // ---------------- AD DISMISS TRIGGER ----------------
        AdManager ads = getAdsViewModel();
        ads.getClass();

        H_2 liveData = AdManager.dismissState;

        liveData.e(
                getViewLifecycleOwner(),
                new FunctionObserver(0, new AdShowObserver(shimmerBanner, adFrame, this, screen, 0))
        );
    }


//GLOBAL FUNCTION

 public AppPreferences appPreferences;


    /**
     * Acts only when the focused view is an EditText; otherwise nothing happens. requireActivity
     * throws if the fragment is not attached.
     */
    public final void hideKeyboard() {
        View currentFocusedView = requireActivity().getCurrentFocus();
        if (currentFocusedView != null) {
            if (currentFocusedView instanceof EditText) {
                currentFocusedView.clearFocus();
                InputMethodManager imm = (InputMethodManager) inputMethodManager.getValue();
                imm.hideSoftInputFromWindow(((EditText) currentFocusedView).getWindowToken(), 0);
            }
        }
    }

    /**
     * Every condition must hold, so late callbacks can check this before touching views after
     * removal or detach.
     */
    public final boolean isFragmentActive() {
        return isAdded() && !isRemoving() && getActivity() != null && getView() != null && !isDetached();
    }

     public abstract void onViewReady();
     public abstract void onFirstViewCreated();



    /**
     * Same rule: reading before assignment throws.
     */
    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }
////VIEW-MODEL
    public final l_2 viewModel;

    public final LockRepository getViewModel() {
        return (LockRepository) viewModel.getValue();
    }

    public final q5.h_2 handler = new q5.h_2(new ValueFactory(4));
    public final q5.h_2 inputMethodManager = new q5.h_2(new DelegateProvider(this, 1));
    /**
     * Initialize the Fragment with the function that inflates its ViewBinding.
     * @param bindingInflater A function reference to the ViewBinding's inflate method.
     */
    public BaseFragment(Function3 bindingInflater) {
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");

        this.viewModel = E.p_2.o(
                this,
                Reflection.getOrCreateKotlinClass(LockRepository.class),
                new OwnerStoreSupplier(this, 0),
                new OwnerStoreSupplier(this, 1),
                new OwnerStoreSupplier(this, 2));

        this.bindingInflater = bindingInflater;
    }

    /**
     * Returns the typed ViewBinding instance, safe to use within onViewCreated and other lifecycle methods.
     * @throws IllegalStateException if binding is accessed outside of valid lifecycle ranges.
     */
    public final ViewBinding getBinding() {
        if (binding == null) {
            throw new IllegalStateException("Binding should not accessed before onCreateView or after onDestroyView");
        }
        return binding;
    }

    public final int getBaseSpacing() {
        // The dimension is looked up by name at runtime. If "_3sdp" is missing, the id is 0 and
        // getDimensionPixelSize throws Resources.NotFoundException.
        return getResources().getDimensionPixelSize(getResources().getIdentifier("_3sdp", "dimen", requireContext().getPackageName()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = (ViewBinding) bindingInflater.invoke(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Reset only here, not in onDestroyView. A view recreated on the same instance skips
        // onFirstViewCreated; a new instance runs it again.
        isInitialized = false;
    }

    @Override
    public void onDestroyView() {
        // The observer and queued handler callbacks are removed before binding is nulled, so
        // nothing posted earlier reaches a cleared binding.
        getViewLifecycleOwner().getLifecycle().removeObserver(getAdsViewModel());
        ((Handler) handler.getValue()).removeCallbacksAndMessages(null);

        super.onDestroyView();

        // Cleared after super so getBinding throws for any access once the view is gone, and the
        // view tree is not held past its lifecycle.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Added on every view creation against that view's lifecycle, and paired with the removal
        // in onDestroyView.
        getViewLifecycleOwner().getLifecycle().addObserver(getAdsViewModel());

        // Insets are applied before either subclass hook runs.
        setupInsets();
        if (!isInitialized) {
            isInitialized = true;
            onFirstViewCreated(); // ✅ Called ONLY ONCE
        }

        // Runs on every view creation; on the first it runs after onFirstViewCreated.
        onViewReady();
    }


    /**
     * Overridable. The default installs a listener on the binding root and is called on every view
     * creation.
     */
    public void setupInsets() {
        View v = getBinding().getRoot();
        B.E_2 listener = new B.E_2(2);
        WeakHashMap weakhashmap = Q_2.a;
        t0.E_2.u(v, listener);
    }

}
