/*
 * Lets the user pick the app language from a fixed list of nine, with the saved choice shown as
 * selected. initViews builds the list and hands it to the adapter's async differ. It then moves
 * the adapter's selection to the row whose code matches the saved language. After that it wires
 * the item-click callback, the back and done buttons, and a native ad whose slot depends on
 * whether this is the first launch. The saved code and the first-launch flag come from preferences
 * injected on attach, so initViews relies on that Hilt injection having run; observeState does
 * nothing here.
 */
package com.example.applock20.ui.fragments.onboard;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.LanguagesBinding;

import kotlin.Lazy;

import app.install.ComponentFactory;
import app.install.ClickDispatcher;

import androidx.fragment.app.FragmentViewModelLazyKt;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.intruder.jobs.ActionLambda;

import app.ui.adapter.OwnerStoreSupplier;

import app.onboarding.LanguagesAction;
import app.onboarding.LanguagesBindingInflater;

import app.lock.viewmodel.LockViewModel;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.example.applock20.data.model.LanguageModel;

import java.util.Iterator;
import java.util.List;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.applock.ui.LanguageAdapter;

import kotlin.collections.CollectionsKt;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import app.ads.AdScreen;

import views.ViewUtils;

import androidx.recyclerview.widget.AsyncListDiffer;

public final class LanguagesFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * View model resolved on first access; the three suppliers give the library its store,
     * creation-extras and factory producers, in that order.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LockViewModel.class),
            new OwnerStoreSupplier(this, 3), new OwnerStoreSupplier(this, 4), new OwnerStoreSupplier(this, 5));
    /**
     * Empty until initViews copies the saved language code into it.
     */
    public String selectedCode = "";
    /**
     * Adapter created once on first access; initViews reads it several times and always gets the
     * same instance.
     */
    public final Lazy languageAdapter =
            LazyKt.lazy(new ComponentFactory(21));

    public LanguagesFragment() {
        super(LanguagesBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        // Codes are paired with display names from string resources; the list order fixes each
        // language's row position, so en is row 0 and hi is row 8.
        List<LanguageModel> languages = CollectionsKt.listOf(
                new LanguageModel("en", getString(2131951784)),
                new LanguageModel("fr", getString(2131951786)),
                new LanguageModel("nl", getString(2131951783)),
                new LanguageModel("zh", getString(2131951782)),
                new LanguageModel("it", getString(2131951789)),
                new LanguageModel("tr", getString(2131951791)),
                new LanguageModel("de", getString(2131951787)),
                new LanguageModel("es", getString(2131951790)),
                new LanguageModel("hi", getString(2131951788))
        );

        ((AsyncListDiffer) ((LanguageAdapter) this.languageAdapter.getValue()).differ.getValue()).submitList(languages, null);

        Iterator<LanguageModel> it = languages.iterator();
        int position = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int index = position + 1;
            // position goes negative only if the int counter wraps past its maximum, which nine
            // items cannot reach; throwIndexOverflow would then throw, so throw null is never
            // reached.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // At most one row matches, since the nine codes are distinct. If the saved code is fr,
            // the match is at position 1; if nothing matches, the adapter keeps whatever selection
            // it already had.
            if (Intrinsics.areEqual(((LanguageModel) item).getCode(), getAppPreferences().getLanguageCode())) {
                // Move the selection to the saved language and refresh both rows
                LanguageAdapter adapter = (LanguageAdapter) this.languageAdapter.getValue();
                // Chained assignment: the old selectedIndex is stored in previousIndex and kept in
                // previousPosition. Example: with selectedIndex 0 and saved code fr, previousIndex
                // becomes 0, selectedIndex becomes 1, and rows 0 and 1 are rebound.
                int previousPosition = adapter.previousIndex = adapter.selectedIndex;
                adapter.selectedIndex = position;
                // Both rows are notified so each is rebound with the new selection state; if the
                // old and new positions are equal, that one row is notified twice.
                adapter.notifyItemChanged(previousPosition);
                adapter.notifyItemChanged(adapter.selectedIndex);
            }
            position = index;
        }

        // Keeps the saved code as the starting choice whether or not a row matched it.
        this.selectedCode = getAppPreferences().getLanguageCode();
        ((LanguagesBinding) getBinding()).languageList.setAdapter((LanguageAdapter) this.languageAdapter.getValue());
        // Back button visibility follows the first-launch flag from preferences: hidden while it
        // is true, shown once it is false.
        if (getAppPreferences().isFirstLaunch()) {
            ViewUtils.hide(((LanguagesBinding) getBinding()).btnBack);
        } else {
            ViewUtils.show(((LanguagesBinding) getBinding()).btnBack);
        }
        ((LanguageAdapter) this.languageAdapter.getValue()).onItemClick = (Function1) new ActionLambda(this, 7);
        ImageView imageView = ((LanguagesBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnBack");
        ProfileConverters.setSafeClickListener(imageView, new LanguagesAction(this, 0));
        ((LanguagesBinding) getBinding()).languageList.setAdapter((LanguageAdapter) this.languageAdapter.getValue());

        ((LanguagesBinding) getBinding()).btnBack.setOnClickListener(new ClickDispatcher(this, 6));


        TextView textView = ((LanguagesBinding) getBinding()).btnDone;
        Intrinsics.checkNotNullExpressionValue(textView, "btnDone");
        ProfileConverters.setSafeClickListener(textView, new LanguagesAction(this, 1));
        // The ad slot is chosen by the same first-launch flag: ONBOARDING on first launch,
        // LANGUAGE afterwards.
        if (getAppPreferences().isFirstLaunch()) {
            LinearLayout linearLayout = ((LanguagesBinding) getBinding()).nativeAdView;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "nativeAdView");
            showNativeAd(linearLayout, AdScreen.ONBOARDING);
        } else {
            LinearLayout linearLayout2 = ((LanguagesBinding) getBinding()).nativeAdView;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "nativeAdView");
            showNativeAd(linearLayout2, AdScreen.LANGUAGE);
        }
    }

    /**
     * Left empty: this screen starts no state collection.
     */
    @Override
    public final void observeState() {
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked creation as in the intro screen: one component manager per instance,
        // built under componentLock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the wrapper was already built with the getContext fix
        // flag disabled.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.getHiltContext();
        return this.hiltContext;
    }

    public final void getHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        // Injection runs once per instance, although both onAttach overloads reach here.
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((AppComponentImpl) (LanguagesFragment_GeneratedInjector) this.generatedComponent()).appComponent;
            this.appPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.albumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            this.adsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) appComponent.usageStatsManagerProvider.get();
            this.appOpsManager = (AppOpsManager) appComponent.appOpsManagerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.getHiltContext();
        this.injectDependencies();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper hiltContext = this.hiltContext;
        // Throws if a later attach targets a different activity than the existing wrapper's.
        ViewUtils.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.getHiltContext();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get the component-wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentContextWrapper hiltContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
}
