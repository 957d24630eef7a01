/*
 * Builds the junk list for the app's own cache directories: regular files are gathered by a
 * top-down walk, and empty folders by a recursive listing of each cache's top-level subfolders.
 * setupViews starts collectJunkPaths in the fragment's lifecycle scope and passes the fragment in,
 * and the injected Gson is reachable there through getGson. Attaching follows the Hilt pattern of
 * the sibling screens: a context wrapper is built once, fields are injected once, and getContext
 * returns that wrapper.
 */
package com.example.applock20.ui.fragments.features.junk_cleaner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.junk.CollectJunkPathsContinuationKt;
import app.ui.junk.JunkCleanerBindingInflater;
import kotlin.io.FilesKt;

import kotlinx.coroutines.BuildersKt;

import com.google.gson.Gson;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;

import views.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineStart;

public final class JunkCleanerFragment extends BaseFragment implements GeneratedComponentManager {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean fieldInjected = false;
    public volatile FragmentComponentManager componentManager;
    /**
     * Injected from the component's jsonStoreProvider; it is null until inject runs.
     */
    public Gson cleanerService;
    public final Object componentLock = new Object();

    /**
     * Only the first call creates the wrapper. contextInjected ends up true only when
     * FragmentGetContextFix is disabled for the host context.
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

    // Adds empty directories below file to the list; a directory emptied only by its subdirectories counts too.
    public static void collectEmptyDirs(File file, ArrayList<File> arrayList) {
        try {
            File[] listFiles = file.listFiles();
            // listFiles returns null when file is not a directory or cannot be listed, so nothing
            // is added for it.
            if (listFiles == null) {
                return;
            }
            if (listFiles.length == 0) {
                arrayList.add(file);
                return;
            }
            // Only subdirectories recurse. Plain files make this directory non-empty and are not
            // collected by this method.
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    collectEmptyDirs(file2, arrayList);
                }
            }
            File[] listFiles2 = file.listFiles();
            if (listFiles2 != null && listFiles2.length == 0) {
                arrayList.add(file);
            }
        } catch (SecurityException e) {
            file.getAbsolutePath();
        }
    }

    /**
     * The junk the screen looks for: every file left in the app's caches (internal and external),
     * then the empty folders below them.
     */
    public final List<File> collectJunkFiles() {
        ArrayList<File> junk = new ArrayList<>();
        // The internal cache is read first, then the external one. getExternalCacheDir returns
        // null when shared storage is unavailable, hence the skip.
        for (File cache : new File[]{requireContext().getCacheDir(), requireContext().getExternalCacheDir()}) {
            if (cache == null) {
                continue;
            }
            // walkTopDown yields the cache root and every descendant. Only regular files are kept,
            // so directories reach the list only through collectEmptyDirs.
            for (File file : SequencesKt.asIterable(FilesKt.walkTopDown(cache))) {
                if (file.isFile()) {
                    junk.add(file);
                }
            }
            // Only top-level subfolders are passed on, so the cache root itself is never reported,
            // even when it is empty. Example: a cache holding x.tmp and an empty folder img gives
            // [x.tmp, img].
            File[] folders = cache.listFiles(File::isDirectory);
            // When listing fails, folders is null, and the empty array then turns the loop into a
            // no-op.
            for (File folder : folders != null ? folders : new File[0]) {
                collectEmptyDirs(folder, junk);
            }
        }
        return junk;
    }

    /** The JSON writer under the name collectJunkPaths reads. */
    public final Gson getGson() {
        return cleanerService;
    }

    @Override
    public void onUiReady() {
    }

    @Override
    public void setupViews() {
        // Uses the fragment's own lifecycle scope, not the view's, so the job runs until the
        // fragment is destroyed even if its view is torn down first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CollectJunkPathsContinuationKt.collectJunkPaths(this, continuation));
    }

    public JunkCleanerFragment() {
        super(JunkCleanerBindingInflater.INSTANCE);
    }

    public final void inject() {
        if (!this.fieldInjected) {
            this.fieldInjected = true;
            AppComponent component = ((AppComponentImpl) ((JunkCleanerComponentHolder) generatedComponent())).appComponent;

            appPreferences = component.appPreferencesProvider.get();
            albumStorage = component.albumStorageProvider.get();
            adsPreferences = component.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = component.usageStatsManagerProvider.get();
            appOpsManager = component.appOpsManagerProvider.get();
            // This is the only injected field specific to this screen; the ones above are
            // BaseFragment's.
            cleanerService = component.jsonStoreProvider.get();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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
        // Null only when there is no host context and the fix is enabled; in every other case the
        // wrapper is returned.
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
        // Rejects reattachment to a different activity, because the wrapper built on the first
        // attach is kept.
        ViewUtils.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
