/*
 * Lets the user pick apps for a profile from a searchable list. The navigation arguments carry an
 * optional Profiles; when one is present, setupViews copies its name and app list into profileName
 * and selectedApps, which otherwise keep their empty defaults. setupViews then starts
 * AppsInfoObserver on the LockRepository's scope on IO. It collects the repository's appsFlow and
 * a text-change flow from the search box with the view lifecycle, and wires the back, select-all,
 * save and cancel buttons, all of which receive this fragment. onUiReady opens a bottom search
 * dialog whose views are each checked before it shows.
 */
package com.example.applock20.ui.fragments.features.profiles;

import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.binding.ContainerViewBinding;
import app.binding.SelectProfileAppsBinding;

import app.install.ActionClickListener;
import app.install.ComponentFactory;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.intruder.jobs.FragmentArgumentsProvider;

import app.ui.lock.DialogShowListener2;
import app.ui.lock.DismissListener;

import app.profiles.ProfileActionLambda;
import app.profiles.SelectProfileAppsClickListener;
import app.profiles.SelectProfileAppsBindingInflater;
import app.profiles.SelectAppsSearchLifecycleCollector;
import app.profiles.SelectProfileAppsArgs;
import kotlin.coroutines.EmptyCoroutineContext;
import app.profiles.DialogDismissListener;
import app.profiles.SearchEditorActionListener;
import app.profiles.SelectAppsLifecycleCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.lock.viewmodel.AppsInfoObserver;
import app.lock.viewmodel.LockRepository;

import app.home.work.TextChangeFlow;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;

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
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.applock20.data.model.Profiles;

import views.ViewUtils;

import java.util.ArrayList;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;


import app.di.AppComponent;
import app.di.AppComponentImpl;

import app.applock.ui.AppListAdapter;


public final class SelectProfileAppsFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean fieldInjected = false;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The AppListAdapter, created on the first getAppAdapter call.
     */
    public final Lazy appAdapter;
    /**
     * Empty for a new profile; setupViews replaces it from the argument.
     */
    public String profileName;
    /**
     * Never null: it starts empty and is replaced by a new list when a profile argument exists.
     */
    public ArrayList<String> selectedApps;
    public String lastSearchQuery;
    public final Lazy viewModel;

    public SelectProfileAppsFragment() {
        super(SelectProfileAppsBindingInflater.INSTANCE);
        // NavArgsLazy builds SelectProfileAppsArgs from the bundle that the provider returns, on
        // the first getValue rather than here.
        viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelectProfileAppsArgs.class), new FragmentArgumentsProvider(this, 1));
        lastSearchQuery = "";
        appAdapter = LazyKt.lazy(new ComponentFactory(8));
        profileName = "";
        selectedApps = new ArrayList<>();
    }

    @Override
    public void onUiReady() {
        // Every call creates a new Dialog; this class keeps no reference to an earlier one.
        showSearchDialog();
    }


    /**
     * Runs at most once per instance and sets only the BaseFragment fields.
     */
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
        // A null profile leaves the constructor defaults in place.
        if (getProfile() != null) {
            Profiles profile = getProfile();
            Intrinsics.checkNotNull(profile);
            this.profileName = profile.getName();
            Profiles profile2 = getProfile();
            Intrinsics.checkNotNull(profile2);
            // A new ArrayList, so selecting or clearing apps here does not change the list held by
            // the navigation argument.
            this.selectedApps = new ArrayList<>(profile2.getListApps());
        }
        LockRepository mainViewModel = getLockRepository();
        CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Runs in the repository's view-model scope on IO, so it is not cancelled with this view.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new AppsInfoObserver(mainViewModel, null));


        SelectProfileAppsBinding binding = (SelectProfileAppsBinding) getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal, non-reversed
        // item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        binding.recyclerView.setAdapter(getAppAdapter());

        LockRepository mainViewModel2 = getLockRepository();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        Lifecycle.State state = Lifecycle.State.STARTED;
        Flow appsFlow = mainViewModel2.appsFlow;
        // Collected with the view lifecycle owner and STARTED, and cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SelectAppsLifecycleCollector(viewLifecycleOwner, state, null, appsFlow, this));
        getAppAdapter().onItemClickListener = new ProfileActionLambda(this, 1);


        ((SelectProfileAppsBinding) getBinding()).imgBack.setOnClickListener(new SelectProfileAppsClickListener(this, 1));
        ((SelectProfileAppsBinding) getBinding()).btnSelectAll.setOnClickListener(new SelectProfileAppsClickListener(this, 2));
        ((SelectProfileAppsBinding) getBinding()).btnSave.setOnClickListener(new SelectProfileAppsClickListener(this, 3));
        ((SelectProfileAppsBinding) getBinding()).btnCancel.setOnClickListener(new SelectProfileAppsClickListener(this, 0));


        EditText editText = ((SelectProfileAppsBinding) getBinding()).search;
        Intrinsics.checkNotNullExpressionValue(editText, "search");
        // callbackFlow is cold: nothing is produced until the collector below starts collecting.
        Flow searchStream = FlowKt.callbackFlow(new TextChangeFlow(editText));
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
        // Reuses the STARTED state from the apps collector. This collector receives the search
        // flow and this fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SelectAppsSearchLifecycleCollector(viewLifecycleOwner2, state, null, searchStream, this));

        ((SelectProfileAppsBinding) getBinding()).search.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflate = super.onGetLayoutInflater(savedInstanceState);
        return inflate.cloneInContext(FragmentComponentManager.createContextWrapper(inflate, this));
    }

    @Override
    public Object generatedComponent() {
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
    public Context getContext() {
        // Null only when the host context is gone and contextInjected is false.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
        FragmentContextWrapper contextWrapper = this.hiltContext;
        // Fails when a kept wrapper belongs to an activity other than the one now attaching.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final AppListAdapter getAppAdapter() {
        return (AppListAdapter) appAdapter.getValue();
    }

    /**
     * Only the first call creates the wrapper; contextInjected becomes true only when
     * FragmentGetContextFix is disabled.
     */
    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            boolean contextHilt = true;
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            if (!FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())) {
                contextHilt = false;
            }
            this.contextInjected = contextHilt;
        }
    }

    public final Profiles getProfile() {
        // Null when the screen is opened without a profile.
        return ((SelectProfileAppsArgs) viewModel.getValue()).profile;
    }

    // Under the names the picker's listeners and collectors use: the activity's app repository (the
    // field viewModel holds this screen's arguments) and the app list's adapter.
    public final LockRepository getViewModel() {
        return getLockRepository();
    }

    public final AppListAdapter getAppsAdapter() {
        return getAppAdapter();
    }

    public final void showSearchDialog() {
        // The layout is inflated with no parent, so its size comes from the window settings below.
        Dialog dialog = new Dialog(requireContext());
        View inflate = getLayoutInflater().inflate(2131558460, null, false);
        // id always holds the view currently being looked up, so the exception at the end names
        // the first one that is missing. Example: if the first four lookups succeed and the image
        // view is absent, id is 2131362165 when the chain falls through.
        int id = 2131361962;
        TextView textView = (TextView) ViewUtils.findChildViewById(inflate, 2131361962);
        if (textView != null) {
            id = 2131361964;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, 2131361964);
            if (textView2 != null) {
                id = 2131362069;
                TextView textView3 = (TextView) ViewUtils.findChildViewById(inflate, 2131362069);
                // textView3, textView4 and imageView are only checked for presence. The binding
                // keeps the root, the first two text views and the EditText.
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
                                // The root must be a ConstraintLayout; any other root type throws
                                // ClassCastException.
                                ConstraintLayout layout = (ConstraintLayout) inflate;
                                ContainerViewBinding containerViewBinding = new ContainerViewBinding(layout, textView, textView2, editText);
                                dialog.setContentView(layout);
                                // Both back and a touch outside the window cancel the dialog.
                                dialog.setCancelable(true);
                                dialog.setCanceledOnTouchOutside(true);

                                Window window = dialog.getWindow();

                                // getWindow can return null, and then the dialog keeps its default
                                // size and position.
                                if (window != null) {
                                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and
                                    // the height of the content.
                                    window.setLayout(-1, -2);
                                    // Transparent so that only the layout's own background shows.
                                    window.setBackgroundDrawableResource(android.R.color.transparent);
                                    // 80 is Gravity.BOTTOM, which places the dialog at the bottom
                                    // of the screen.
                                    window.setGravity(80);
                                }

                                // The listeners are attached before show() so that the show
                                // listener runs for the first display.
                                dialog.setOnShowListener(new DialogShowListener2(this, containerViewBinding, 1));
                                dialog.setOnDismissListener(new DismissListener(this, 2));
                                // The first text view's listener gets the binding and the dialog,
                                // so it can read the EditText; the second text view's listener
                                // gets only the dialog.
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
        // Reached only when a required view is missing. getResourceName turns id into the resource
        // name for the message.
        String resName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

}
