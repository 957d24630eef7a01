package com.example.applock20.ui.fragments.features.profiles;

import A4.ViewModelDelegate;

import B.ViewModelFactories;

import B2.ContainerViewBinding;
import B2.SelectProfileAppsBinding;

import C2.ActionClickListener;
import C2.ComponentFactory;

import E2.BaseFragment;

import E5.Intrinsics;
import E5.ViewModelClassLookup;

import F.ContextUtils;

import G2.ViewModelOwnerSupplier;

import I2.DialogShowListener;
import I2.DismissListener;

import J2.ProfileActionLambda;
import J2.SelectProfileAppsClickListener;
import J2.SelectProfileAppsBindingInflater;
import J2.SelectAppsSearchLifecycleCollector;
import J2.SelectProfileAppsArgs;
import J2.SelectProfileAppsComponent;
import J2.DialogDismissListener;
import J2.SearchEditorActionListener;
import J2.SelectAppsLifecycleCollector;

import P5.Coroutines;
import P5.DispatcherHolder;

import R5.OverflowMode;

import S0.LifecycleScope;

import S5.FlowCollectorAdapter;
import S5.SearchFlow;

import T2.AppsInfoObserver;
import T2.LockRepository;

import U2.SearchTextFlow;

import W5.BackgroundScheduler;
import W5.SchedulerDispatcher;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.applock20.data.model.Profiles;

import g6.ViewUtils;

import java.util.ArrayList;

import l5.ComponentManager;
import l5.ComponentContextWrapper;

import n5.GeneratedComponentManager;

import q5.LazyHolder;

import r5.ListUtils;

import t2.AppComponent;
import t2.AppComponentImpl;

import app.applock.ui.AppListAdapter;

import u5.EmptyContext;

/**
 * Lets the user choose the apps in a profile, filtered by a search box; editing starts from the
 * profile passed in the arguments, or from an empty name and selection for a new one.
 */
public final class SelectProfileAppsFragment extends BaseFragment implements GeneratedComponentManager {
    public ComponentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean fieldInjected = false;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public final LazyHolder appAdapter;
    public String profileName;
    public ArrayList selectedApps;
    public String searchQuery;
    public final ViewModelDelegate viewModel;

    public SelectProfileAppsFragment() {
        super(SelectProfileAppsBindingInflater.INSTANCE);
        // Arguments are resolved lazily through the delegate, so getProfile must not run before
        // the fragment has its arguments.
        viewModel = new ViewModelDelegate(14, ViewModelClassLookup.of(SelectProfileAppsArgs.class), new ViewModelOwnerSupplier(this, 1));
        // Empty defaults apply when no profile is passed; setupViews replaces them when editing.
        searchQuery = "";
        appAdapter = new LazyHolder(new ComponentFactory(8));
        profileName = "";
        selectedApps = new ArrayList<>();
    }

    @Override
    public void onUiReady() {
        // The search dialog opens once the UI is ready, after setupViews has wired the list.
        showSearchDialog();
    }


    public final void inject() {
        if (!fieldInjected) {
            fieldInjected = true;
            AppComponent appComponent = ((AppComponentImpl) ((SelectProfileAppsComponent) generatedComponent())).appComponent;

            appPreferences = appComponent.appPreferencesProvider.get();
            albumStorage = appComponent.albumStorageProvider.get();
            adsPreferences = appComponent.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = appComponent.usageStatsManagerProvider.get();
            appOpsManager = appComponent.appOpsManagerProvider.get();
        }
    }


    @Override
    public void setupViews() {
        // Name and app list are copied from the profile into mutable fields, so edits here do not
        // change the profile object until saved.
        if (getProfile() != null) {
            Profiles profile = getProfile();
            Intrinsics.checkNotNull(profile);
            this.profileName = profile.getName();
            Profiles profile2 = getProfile();
            Intrinsics.checkNotNull(profile2);
            this.selectedApps = ListUtils.toArrayList(profile2.getListApps());
        }
        LockRepository mainViewModel = getLockRepository();
        LifecycleScope scope = c0_2.h(mainViewModel);
        SchedulerDispatcher dispatcher = DispatcherHolder.dispatcher;
        // App info loads on the background scheduler in the repository's own scope, independent of
        // this view.
        Coroutines.launch(scope, BackgroundScheduler.INSTANCE, null, new AppsInfoObserver(mainViewModel, null), 2);


        SelectProfileAppsBinding binding = (SelectProfileAppsBinding) getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        // The value 1 selects vertical orientation for the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        binding.recyclerView.setAdapter(getAppAdapter());

        LockRepository mainViewModel2 = getLockRepository();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        FlowCollectorAdapter appsFlow = mainViewModel2.appsFlow;
        Coroutines.launch(c0_2.f(viewLifecycleOwner), null, null,
                new SelectAppsLifecycleCollector(viewLifecycleOwner, state, null, appsFlow, this), 3);
        getAppAdapter().clickListener = new ProfileActionLambda(this, 1);


        ((SelectProfileAppsBinding) getBinding()).imgBack.setOnClickListener(new SelectProfileAppsClickListener(this, 1));
        ((SelectProfileAppsBinding) getBinding()).btnSelectAll.setOnClickListener(new SelectProfileAppsClickListener(this, 2));
        ((SelectProfileAppsBinding) getBinding()).btnSave.setOnClickListener(new SelectProfileAppsClickListener(this, 3));
        ((SelectProfileAppsBinding) getBinding()).btnCancel.setOnClickListener(new SelectProfileAppsClickListener(this, 0));


        EditText editText = ((SelectProfileAppsBinding) getBinding()).search;
        Intrinsics.checkNotNullExpressionValue(editText, "search");
        // Search text is turned into a flow with a default-sized buffer that suspends when full
        // rather than dropping input; it is collected only while the view is at least STARTED.
        SearchFlow searchStream = new SearchFlow(new SearchTextFlow(editText, null), EmptyContext.INSTANCE, -2, OverflowMode.SUSPEND);
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        Coroutines.launch(c0_2.f(viewLifecycleOwner2), null, null,
                new SelectAppsSearchLifecycleCollector(viewLifecycleOwner2, state, null, searchStream, this), 3);

        ((SelectProfileAppsBinding) getBinding()).search.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        return inflate.cloneInContext(new ComponentContextWrapper(inflate, this));
    }

    /**
     * Double-checked locking keeps a single ComponentManager per instance.
     */
    @Override
    public Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the base context is a Hilt context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.hiltContext;
        // Repeated attach must target the same activity the cached wrapper holds.
        ViewUtils.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final AppListAdapter getAppAdapter() {
        return (AppListAdapter) appAdapter.getValue();
    }

    /**
     * Builds the wrapper once; later calls keep it.
     */
    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            boolean contextHilt = true;
            this.hiltContext = new ComponentContextWrapper(context, this);
            if (!ContextUtils.isHiltContext(super.getContext())) {
                contextHilt = false;
            }
            this.contextInjected = contextHilt;
        }
    }

    public final Profiles getProfile() {
        return ((SelectProfileAppsArgs) viewModel.getValue()).profile;
    }

    /**
     * Builds the dialog binding by hand: each required child is looked up in order, and id tracks
     * the last one tried, so the exception names the first missing view.
     */
    public final void showSearchDialog() {
        Dialog dialog = new Dialog(requireContext());
        View inflate = getLayoutInflater().inflate(2131558460, null, false);
        int id = 2131361962;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflate, 2131361962);
        if (textView != null) {
            id = 2131361964;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, 2131361964);
            if (textView2 != null) {
                id = 2131362069;
                TextView textView3 = (TextView) ViewUtils.findChildViewById(inflate, 2131362069);
                if (textView3 != null) {
                    id = 2131362070;
                    TextView textView4 = (TextView) ViewUtils.findChildViewById(inflate, 2131362070);
                    if (textView4 != null) {
                        id = 2131362165;
                        ImageView imageView = (ImageView) ViewUtils.findChildViewById(inflate, 2131362165);
                        if (imageView != null) {
                            id = 2131362305;
                            EditText editText = (EditText) ViewUtils.findChildViewById(inflate, 2131362305);
                            if (editText != null) {
                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                ContainerViewBinding containerViewBinding = new ContainerViewBinding(layout, textView, textView2, editText);
                                dialog.setContentView(layout);
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);

                                Window window = dialog.getWindow();

                                if (window != null) {
                                    // Full width, wrapped height, anchored to the bottom edge,
                                    // with a transparent background so the layout's own shape
                                    // shows.
                                    window.setLayout(-1, -2);
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                    window.setGravity(80);
                                }

                                dialog.setOnShowListener(new DialogShowListener(this, containerViewBinding, 1));
                                dialog.setOnDismissListener(new DismissListener(this, 2));
                                textView.setOnClickListener(new ActionClickListener(this, containerViewBinding, dialog, 2));
                                textView2.setOnClickListener(new DialogDismissListener(dialog, 0));
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; the message carries the resource name of
        // that id.
        String resName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
