/*
 * Abstract Fragment base that inflates a ViewBinding through a supplied three-argument function
 * and exposes it only between onCreateView and onDestroyView. onViewCreated drives a fixed order
 * of overridable hooks: some run on every view creation, others only the first time per instance.
 * The class lazily supplies an AdManager, a LockRepository view model, a Handler and an
 * InputMethodManager. The AdManager is added as an observer of the view lifecycle on each view
 * creation and removed in onDestroyView, which also drops pending Handler work. loadNativeAd
 * decides whether a native ad slot stays visible from a per-screen preference, then connectivity,
 * then observes AdManager.dismissState.
 */
package base;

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
import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import kotlin.Lazy;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.NoWhenBranchMatchedException;

import app.ads.AdManager;
import app.ads.AdScreen;
import app.common.ValueFactory;
import app.lock.viewmodel.LockRepository;
import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;
import utils.AlbumStorage;
import app.ui.adapter.AdShowObserver;
import app.ui.adapter.DelegateProvider;
import app.ui.adapter.ObserverCallbackWrapper;
import app.ui.adapter.OwnerStoreSupplier;
import app.ui.adapter.WindowInsetsListener;

import views.ViewUtils;

import androidx.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.example.applock20.R;

import kotlin.LazyKt;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Invoked as (inflater, container, false); it must return the subclass's VB.
     */
    public final Function3 bindingInflater;
    /**
     * Non-null only from onCreateView until the end of onDestroyView; use getBinding, which throws
     * outside that window.
     */
    public VB binding;
    /**
     * Set on the first onViewCreated and reset only in onDestroy, not onDestroyView. A view
     * recreated while the instance survives therefore skips the first-only hooks.
     */
    public boolean isInitialized = false;

    //AD FUNCTIONS
    public final Lazy adsViewModel = LazyKt.lazy(new DelegateProvider(this, 0));
    public AdsPreferences adsPreferences;


    /**
     * Throws UninitializedPropertyAccessException when adsPreferences was never assigned; the
     * throw null is never reached. getAppOpsManager, getAppPreferences and getAlbumStorage follow
     * the same pattern.
     */
    public final AdsPreferences getAdsPreferences() {
        AdsPreferences p = adsPreferences;
        if (p != null) return p;
        Intrinsics.throwUninitializedPropertyAccessException("adsPreferences");
        throw null;
    }

    public AlbumStorage albumStorage;

    public final AdManager getAdsViewModel() {
          return (AdManager) adsViewModel.getValue();
    }


    public AppOpsManager appOpsManager;

    public final AppOpsManager getAppOpsManager() {
        AppOpsManager m = appOpsManager;
        if (m != null) return m;
        Intrinsics.throwUninitializedPropertyAccessException("appOpsManager");
        throw null;
    }
    /**
     * adFrame must contain a view with id shimmer_view, because the shimmer is stopped on every
     * hide path. Example: for ordinal 1 with is_language_native_ad_shown false, the shimmer stops,
     * adFrame is hidden and nothing else runs. A missing key defaults to true, so the slot
     * proceeds to the connectivity check.
     */
    public final void loadNativeAd(LinearLayout adFrame, AdScreen screen) {
        ShimmerFrameLayout shimmerBanner = adFrame.findViewById(R.id.shimmer_view);
        // ---------------- PREF CHECK ----------------
        switch (screen.ordinal()) {

            case 0:
                if (!getAdsPreferences().getPrefs().getBoolean("is_onboarding_native_ad_shown",true)) {
                    shimmerBanner.stopShimmer();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;


            case 1:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_language_native_ad_shown", true)) {
                    shimmerBanner.stopShimmer();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            case 2:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_intruder_native_ad_shown", true)) {
                    shimmerBanner.stopShimmer();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            case 3:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_themes_native_ad_shown", true)) {
                    shimmerBanner.stopShimmer();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            case 4:
                if (!getAdsPreferences().getPrefs()
                        .getBoolean("is_security_question_native_ad_shown", true)) {
                    shimmerBanner.stopShimmer();
                    ViewUtils.hide(adFrame);
                    return;
                }
                break;

            // Ordinal 5 hides the slot before preferences or connectivity are consulted.
            case 5:
                // ✅ Always hide regardless of preference
                shimmerBanner.stopShimmer();
                ViewUtils.hide(adFrame);
                return;

            default:
                // Any ordinal above 5 throws, so a new AdScreen constant needs its own case here.
                throw new NoWhenBranchMatchedException();
        }

        // ---------------- INTERNET CHECK ----------------
        if (albumStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("albumStorage");
            throw null;
        }

        // When updateConnected() reports no connection, the slot is hidden and no observer is
        // registered.
        if (!albumStorage.updateConnected().get()) {
            shimmerBanner.stopShimmer();
            ViewUtils.hide(adFrame);
            return;
        }

        // ---------------- AD DISMISS TRIGGER ----------------
        AdManager ads = getAdsViewModel();
        ads.getClass();

        // dismissState is static, so every fragment observes the same LiveData. Each call adds a
        // new observer tied to the view lifecycle, and it is dropped when the view is destroyed.
        LiveData liveData = AdManager.dismissState;

        liveData.observe(
                getViewLifecycleOwner(),
                new ObserverCallbackWrapper(0, new AdShowObserver(shimmerBanner, adFrame, this, screen, 0))
        );
    }


//GLOBAL FUNCTION

 public AppPreferences appPreferences;


    /**
     * Only an EditText holding focus loses focus and closes the keyboard; any other focused view
     * leaves the keyboard as it is.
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
     * True only while attached to an activity with a live view, not being removed and not
     * detached; use before touching the view from delayed work.
     */
    public final boolean isFragmentActive() {
        return isAdded() && !isRemoving() && getActivity() != null && getView() != null && !isDetached();
    }

     /**
      * Runs on every view creation, after the first-only hook and before setupViews.
      */
     public void onViewReady() {}
     /**
      * Runs once per instance until onDestroy resets isInitialized.
      */
     public void onFirstViewCreated() {}



    public final AppPreferences getAppPreferences() {
        AppPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
        throw null;
    }
////VIEW-MODEL
    public final Lazy viewModel;

    public final LockRepository getLockRepository() {
        return (LockRepository) viewModel.getValue();
    }

    /**
     * Resolved lazily and cast to Handler where used; onDestroyView clears its queue.
     */
    public final Lazy handler = LazyKt.lazy(new ValueFactory(4));
    public final Lazy inputMethodManager = LazyKt.lazy(new DelegateProvider(this, 1));
    /**
     * Initialize the Fragment with the function that inflates its ViewBinding.
     * @param bindingInflater A function reference to the ViewBinding's inflate method.
     */
    public BaseFragment(Function3 bindingInflater) {
        Intrinsics.checkNotNullParameter(bindingInflater, "bindingInflater");

        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(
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
    public final VB getBinding() {
        // Throws before onCreateView and after onDestroyView, instead of returning null.
        if (binding == null) {
            throw new IllegalStateException("Binding should not accessed before onCreateView or after onDestroyView");
        }
        return binding;
    }

    public final int getBaseSpacing() {
        // Looks up the dimension by name at runtime. If no _3sdp dimen exists, getIdentifier
        // returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        return getResources().getDimensionPixelSize(getResources().getIdentifier("_3sdp", "dimen", requireContext().getPackageName()));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // With false, the container supplies only layout params; the root is returned for the
        // fragment to attach.
        binding = (VB) bindingInflater.invoke(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resetting here rather than in onDestroyView keeps first-only hooks from rerunning when
        // only the view is rebuilt.
        isInitialized = false;
    }

    @Override
    public void onDestroyView() {
        // Done before super.onDestroyView, while the view lifecycle owner is still available,
        // mirroring the addObserver in onViewCreated.
        getViewLifecycleOwner().getLifecycle().removeObserver(getAdsViewModel());
        ((Handler) handler.getValue()).removeCallbacksAndMessages(null);

        super.onDestroyView();

        // Cleared last, so code during super.onDestroyView can still read the binding; getBinding
        // throws afterwards.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        getViewLifecycleOwner().getLifecycle().addObserver(getAdsViewModel());

        // Captured before isInitialized flips, so the later block still knows this was the first
        // view.
        boolean firstView = !isInitialized;
        // These three insets hooks run on every view creation, before the first-only hook.
        setupInsets();
        applyWindowInsets();
        setupWindowInsets();
        if (!isInitialized) {
            isInitialized = true;
            onFirstViewCreated(); // ✅ Called ONLY ONCE
        }

        onViewReady();
        setupViews();
        initViews();
        // Example: on first creation every hook runs. When the view is destroyed and recreated on
        // the same instance, only the insets hooks, onViewReady, setupViews and initViews run
        // again.
        if (firstView) {
            onUiReady();
            onSetupFinished();
            onPostSetup();
            onLaterInit();
            onReady();
            observeState();
            setupObservers();
            setupListeners();
        }
    }


    public void setupInsets() {
        View v = getBinding().getRoot();
        WindowInsetsListener listener = new WindowInsetsListener(2);
        ViewCompat.setOnApplyWindowInsetsListener(v, listener);
    }


    // Hooks the subclasses override, empty by default (see onViewCreated for when each runs).
    public void applyWindowInsets() {}
    public void setupWindowInsets() {}
    public void setupViews() {}
    public void initViews() {}
    public void onUiReady() {}
    public void onSetupFinished() {}
    public void onPostSetup() {}
    public void onLaterInit() {}
    public void onReady() {}
    public void observeState() {}
    public void setupObservers() {}
    public void setupListeners() {}

    // The names callers use for the members above.
    public final VB binding() { return getBinding(); }
    public final ViewBinding getViewBinding() { return getBinding(); }
    public final AdManager getAdManager() { return getAdsViewModel(); }
    public final AdManager getHostActivity() { return getAdsViewModel(); }
    public final AdManager hostActivity() { return getAdsViewModel(); }
    public final AppPreferences getPreferences() { return getAppPreferences(); }
    public final AppPreferences getPrefs() { return getAppPreferences(); }
    public final AppPreferences appPreferences() { return getAppPreferences(); }
    public final AppOpsManager getAppOps() { return getAppOpsManager(); }
    /**
     * Field initializers run in textual order, so handler is already set here, and both fields
     * share one Lazy and one Handler.
     */
    public final Lazy handlerLazy = handler;
    public final Handler getDispatcher() { return (Handler) handler.getValue(); }
    public final void showNativeAd(LinearLayout adFrame, AdScreen screen) { loadNativeAd(adFrame, screen); }

    public final AlbumStorage getAlbumStorage() {
        if (albumStorage != null) return albumStorage;
        Intrinsics.throwUninitializedPropertyAccessException("albumStorage");
        throw null;
    }
}
