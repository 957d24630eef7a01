package com.example.applock20.ui.fragments.onboard;

import B.DefaultViewModelFactories;

import B2.LanguagesBinding;

import C.l_2;

import C2.ComponentFactory;
import C2.ClickDispatcher;

import E.FragmentViewModelLazyKt;

import E2.BaseFragment;

import E5.Intrinsics;
import E5.Reflection;

import F.FragmentGetContextFix;

import G2.ActionLambda;

import N2.ViewModelFactoryProvider;

import O2.LanguagesAction;
import O2.LanguagesBindingInflater;
import O2.LanguagesFragment_GeneratedInjector;

import T2.LockViewModel;

import U2.AlbumStorage;
import U2.ProfileConverters;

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

import l5.FragmentComponentManager;
import l5.FragmentContextWrapper;

import n5.GeneratedComponentManager;

import t2.AppComponent;
import t2.FragmentComponentImpl;

import app.applock.ui.LanguageListAdapter;

import r5.CollectionsKt;

import z2.AdsPreferences;
import z2.AppPreferences;

import app.ads.AdScreen;

import g6.ViewUtils;

import i1.AsyncListDiffer;

public final class LanguagesFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Created lazily on first getValue; the three providers supply owner, extras and factory.
     */
    public final l_2 viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LockViewModel.class),
            new ViewModelFactoryProvider(this, 3), new ViewModelFactoryProvider(this, 4), new ViewModelFactoryProvider(this, 5));
    /**
     * Empty until initViews copies the saved language code; holds the choice the user is editing.
     */
    public String selectedCode = "";
    public final q5.h_2 languageAdapter =
            new q5.h_2(new ComponentFactory(21));

    public LanguagesFragment() {
        super(LanguagesBindingInflater.INSTANCE);
    }

    @Override
    public final void initViews() {
        // The code strings are what gets compared with the saved language code, so a saved code
        // outside this list leaves no row selected.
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

        ((AsyncListDiffer) ((LanguageListAdapter) this.languageAdapter.getValue()).differ.getValue()).submitList(languages, null);

        Iterator<LanguageModel> it = languages.iterator();
        int position = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int index = position + 1;
            // Index overflow check: position only goes negative after wrapping past the int
            // maximum, which this nine-item list cannot reach.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (Intrinsics.areEqual(((LanguageModel) item).getCode(), getAppPreferences().getLanguageCode())) {
                // Move the selection to the saved language and refresh both rows
                LanguageListAdapter adapter = (LanguageListAdapter) this.languageAdapter.getValue();
                // Store the old position before overwriting it so both the old and new rows are
                // redrawn; e.g. moving from 0 to 3 refreshes rows 0 and 3.
                int previousPosition = adapter.previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = position;
                adapter.notifyItemChanged(previousPosition);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            position = index;
        }

        this.selectedCode = getAppPreferences().getLanguageCode();
        ((LanguagesBinding) getBinding()).languageList.setAdapter((LanguageListAdapter) this.languageAdapter.getValue());
        // On first launch there is no earlier screen to go back to, so the back button is hidden.
        if (getAppPreferences().isFirstLaunch()) {
            ViewUtils.hide(((LanguagesBinding) getBinding()).btnBack);
        } else {
            ViewUtils.show(((LanguagesBinding) getBinding()).btnBack);
        }
        ((LanguageListAdapter) this.languageAdapter.getValue()).onItemClick = new ActionLambda(this, 7);
        ImageView imageView = ((LanguagesBinding) getBinding()).btnBack;
        Intrinsics.checkNotNullExpressionValue(imageView, "btnBack");
        // This listener is replaced by the plain click listener set on the same view below, since
        // a view keeps only its last click listener.
        ProfileConverters.setSafeClickListener(imageView, new LanguagesAction(this, 0));
        ((LanguagesBinding) getBinding()).languageList.setAdapter((LanguageListAdapter) this.languageAdapter.getValue());

        ((LanguagesBinding) getBinding()).btnBack.setOnClickListener(new ClickDispatcher(this, 6));


        TextView textView = ((LanguagesBinding) getBinding()).btnDone;
        Intrinsics.checkNotNullExpressionValue(textView, "btnDone");
        ProfileConverters.setSafeClickListener(textView, new LanguagesAction(this, 1));
        // The ad placement depends on whether this screen is part of first-launch onboarding or
        // opened later.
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

    @Override
    public final void observeState() {
    }

    @Override
    public final Object generatedComponent() {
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
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.getHiltContext();
        return this.hiltContext;
    }

    public final void getHiltContext() {
        if (this.hiltContext == null) {
            this.hiltContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectDependencies() {
        if (!this.injected) {
            this.injected = true;
            AppComponent appComponent = ((FragmentComponentImpl) (LanguagesFragment_GeneratedInjector) this.generatedComponent()).appComponent;
            this.AppPreferences = (AppPreferences) appComponent.appPreferencesProvider.get();
            this.AlbumStorage = (AlbumStorage) appComponent.albumStorageProvider.get();
            this.AdsPreferences = (AdsPreferences) appComponent.adsPreferencesProvider.get();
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
        ViewUtils.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.getHiltContext();
        this.injectDependencies();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public FragmentContextWrapper hiltContext;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
}
