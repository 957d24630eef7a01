/*
 * Shows the contents of one vault album, picking an image or a video layout from the navigation
 * argument mimeType and filling the list from the matching AlbumDetailsViewModel state flow while
 * the view is at least STARTED. Both onAttach overloads build a component context wrapper and pull
 * dependencies from the app component once, before the views are set up. Back, hide and
 * system-back actions are routed through tagged AlbumDetailsFunction0/1 callbacks.
 * deleteSelectedItems shows a progress dialog and runs MediaHideProcessor in the fragment's
 * lifecycle scope. copyFile$moveFile runs MediaUriLookup on the IO dispatcher.
 */
package com.example.applock20.ui.fragments.features.vault.albums;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VideoAlbumsAdapter;

import app.albums.work.AlbumDetailsBindingInflater;
import albums.AlbumDetailsComponentProvider;
import app.albums.work.AlbumDetailsFragmentArgs;
import app.albums.work.AlbumDetailsFunction0;
import app.albums.work.AlbumDetailsFunction1;
import app.albums.work.LifecycleMediaCollector;
import app.albums.work.LifecycleObserveAlbumJobKt;
import app.albums.work.MediaHideProcessor;
import app.albums.work.MediaUriLookup;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import app.binding.FragmentAlbumDetailsBinding;

import app.install.ClickDispatcher;
import app.install.ComponentFactory;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.sync.Mutex;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import views.ViewUtils;

import app.intruder.jobs.FragmentArgumentsProvider;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import app.vault.backup.ActivityViewModelSupplier;

import shared.SharedViewModel;

import com.google.gson.Gson;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import app.lock.viewmodel.AlbumDetailsViewModel;
import app.lock.viewmodel.HomeViewModel;

public final class AlbumDetailsFragment extends BaseFragment<FragmentAlbumDetailsBinding>
    implements GeneratedComponentManager {
  /**
   * Created once by initContextWrapper and then returned by getContext; it stays null until the
   * first attach.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the FragmentGetContextFix flag; when true, getContext still returns the wrapper
   * after super.getContext() has gone null.
   */
  public boolean baseContextReady;

  /**
   * Volatile so the unlocked first check in generatedComponent sees a manager that another thread
   * has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Filled by injectDependencies, so it is null until onAttach has run.
   */
  public Gson dataRepository;

  /**
   * Only one of the two adapters is created, chosen by mimeType in setupViews; the other one stays
   * null.
   */
  public MediaSelectionAdapter imageAdapter;

  public VideoAlbumsAdapter videoAdapter;

  public final Object componentLock = new Object();

  /**
   * Lets injectDependencies run once even though both onAttach overloads call it.
   */
  public boolean injected = false;

  /**
   * Resolved from the fragment's arguments on the first getArgs call; that call fails if the
   * arguments are missing.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(AlbumDetailsFragmentArgs.class), new FragmentArgumentsProvider(this, 4));

  public final Lazy albumViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AlbumDetailsViewModel.class), new ActivityViewModelSupplier(this, 9), new ActivityViewModelSupplier(this, 10), new ActivityViewModelSupplier(this, 11));

  public final Lazy<HomeViewModel> vaultViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelSupplier(this, 12), new ActivityViewModelSupplier(this, 13), new ActivityViewModelSupplier(this, 14));

  /**
   * Built lazily by ComponentFactory(15) and handed out as Lazy<Mutex> through
   * getLazyLayoutHolder, so every caller shares one mutex.
   */
  public final Lazy layoutHolder$delegate;

  public final Lazy firstAction$delegate;

  public final Lazy progressDialog$delegate;

  // The progress dialog's binding under the names the dialog code reads.
  public final Lazy dialogBinding;

  public final Lazy lazyFirstAction;

  public AlbumDetailsFragment() {
    super(AlbumDetailsBindingInflater.INSTANCE);
    FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ActivityViewModelSupplier(this, 15), new ActivityViewModelSupplier(this, 16), new ActivityViewModelSupplier(this, 17));
    this.layoutHolder$delegate = LazyKt.lazy(new ComponentFactory(15));
    this.firstAction$delegate = LazyKt.lazy(new AlbumDetailsFunction0(this, 2));
    this.progressDialog$delegate = LazyKt.lazy(new AlbumDetailsFunction0(this, 3));
    // All three fields hold the same Lazy instance, so they share one value that is created at
    // most once.
    this.dialogBinding = this.firstAction$delegate;
    this.lazyFirstAction = this.firstAction$delegate;
  }

  // The members the hide code reads under these names: the JSON store, the mutex that guards
  // backup_info.json, and the toast when a video stays in the gallery.
  public final Gson getGson() {
    return this.dataRepository;
  }

  public final Lazy<Mutex> getLazyLayoutHolder() {
    return this.layoutHolder$delegate;
  }

  /**
   * requireContext throws IllegalStateException if the fragment is no longer attached when this
   * runs.
   */
  public final void DeleteVideoFailureCoroutine() {
    ViewUtils.showError(this.requireContext(), "Failed to delete video!");
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips locking once the manager exists; the inner check, under componentLock,
    // stops two threads from each creating a manager.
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
    // While attached this returns the component wrapper rather than the raw context; after detach
    // it returns null unless baseContextReady is set.
    if (super.getContext() != null || this.baseContextReady) {
      this.initContextWrapper();
      return this.componentContext;
    } else {
      return null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models with injected dependencies can be created for this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    this.injectDependencies();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if the fragment attaches to a different activity than the one
    // its existing wrapper was built from.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.injectDependencies();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater gives views inflated for this fragment a context that carries the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void setupViews() {
    AppCompatImageButton imgBack = this.binding().imgBack;
    ProfileConverters.bindClick(imgBack, new AlbumDetailsFunction0(this, 0));
    String mediaType = this.getArgs().mimeType;
    boolean isImage = Intrinsics.areEqual(mediaType, "image/*");
    Lifecycle.State startedState = Lifecycle.State.STARTED;
    Lazy albumViewModel = this.albumViewModel;
    if (isImage) {
      FragmentAlbumDetailsBinding detailsBinding = this.binding();
      String albumName = this.getArgs().albumPath;
      // Show only the last path segment, ignoring a trailing slash
      if (StringsKt.endsWith(albumName, "/", false)) {
        // Example: "DCIM/Camera/" becomes "DCIM/Camera", the last "/" is found at index 4, and the
        // label is "Camera"; "Camera" has no slash and stays unchanged.
        albumName = albumName.substring(0, albumName.length() - "/".length());
      }
      int separatorIndex = albumName.lastIndexOf("/");
      if (separatorIndex != -1) {
        albumName = albumName.substring(separatorIndex + 1, albumName.length());
      }
      detailsBinding.tvAlbumName.setText(albumName);
      this.imageAdapter = new MediaSelectionAdapter(0);
      RecyclerView recyclerView = this.binding().rvAlbumDetails;
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(this.imageAdapter);
      AlbumDetailsViewModel viewModel = (AlbumDetailsViewModel) albumViewModel.getValue();
      Flow imagesFlow = FlowKt.asStateFlow(viewModel.images);
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // Launched in the view lifecycle's scope, so collection of images ends when the view is
      // destroyed and restarts with the next view.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LifecycleObserveAlbumJobKt.lifecycleObserveAlbumJob(viewLifecycleOwner, imagesFlow, this, startedState, continuation));
      MediaSelectionAdapter imageAdapter = this.imageAdapter;
      // Tags 0 and 1 select the item-click and the selection-change behaviour inside
      // AlbumDetailsFunction1.
      imageAdapter.clickListener = new AlbumDetailsFunction1(this, 0);
      imageAdapter.selectionCallback = new AlbumDetailsFunction1(this, 1);
    } else if (Intrinsics.areEqual(mediaType, "video/*")) {
      FragmentAlbumDetailsBinding detailsBinding = this.binding();
      // Unlike the image branch, the video title shows albumPath unchanged.
      detailsBinding.tvAlbumName.setText(this.getArgs().albumPath);
      this.videoAdapter = new VideoAlbumsAdapter();
      RecyclerView recyclerView = this.binding().rvAlbumDetails;
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(this.videoAdapter);
      AlbumDetailsViewModel viewModel = (AlbumDetailsViewModel) albumViewModel.getValue();
      Flow videosFlow = FlowKt.asStateFlow(viewModel.videos);
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // Collects videos through LifecycleMediaCollector while the view is at least STARTED, scoped
      // to the view like the image branch.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LifecycleMediaCollector(viewLifecycleOwner, startedState, videosFlow, this).invoke(continuation));
      this.videoAdapter.selectionListener = new AlbumDetailsFunction1(this, 2);
      FragmentAlbumDetailsBinding clickBinding = this.binding();
      ClickDispatcher clickDispatcher = new ClickDispatcher(this, 3);
      clickBinding.actionButton.setOnClickListener(clickDispatcher);
    }

    MaterialButton btnHide = this.binding().btnHide;
    ProfileConverters.bindClick(btnHide, new AlbumDetailsFunction0(this, 1));
    // Tied to the view lifecycle owner, so the back callback is removed when the view is destroyed
    // and added again on the next setupViews.
    OnBackPressedDispatcherKt.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), true, new AlbumDetailsFunction1(this, 3));
  }

  @Override
  public final void onLaterInit() {
  }

  public final AlbumDetailsFragmentArgs getArgs() {
    return (AlbumDetailsFragmentArgs) this.navArgs.getValue();
  }

  public final void initContextWrapper() {
    // Only the first call builds the wrapper; later attaches reuse it, and the onAttach(Activity)
    // check guards against a different activity.
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      this.baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectDependencies() {
    if (!this.injected) {
      // The flag is set before the lookups, so a second onAttach call skips injection.
      this.injected = true;
      // The generated component must be an AppComponentImpl; the cast throws ClassCastException
      // otherwise.
      AppComponent component = ((AppComponentImpl) (AlbumDetailsComponentProvider) this.generatedComponent()).component;
      this.appPreferences = (AppPreferences) component.appPreferencesProvider.get();
      this.albumStorage = (AlbumStorage) component.albumStorageProvider.get();
      this.adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
      UsageStatsManager usageStatsManager = (UsageStatsManager) component.usageStatsManagerProvider.get();
      this.appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
      this.dataRepository = (Gson) component.jsonStoreProvider.get();
    }
  }

  public final void deleteSelectedItems(ArrayList mediaFiles) {
    int count = mediaFiles.size();
    // An empty selection returns before the dialog is shown, so no progress dialog is left open.
    if (count == 0) {
      return;
    }
    ((Dialog) this.progressDialog$delegate.getValue()).show();
    // Uses the fragment's own lifecycle scope rather than the view's, so the hide work outlives a
    // view rebuild and is cancelled only when the fragment is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MediaHideProcessor(mediaFiles, this, count).invoke(continuation));
  }

  public static final Object copyFile$moveFile(AlbumDetailsFragment fragment, File file, Continuation continuation) {
    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
    // The lookup runs on the dispatcher given to withContext and suspends the caller until done.
    return BuildersKt.withContext(Dispatchers.getIO(), new MediaUriLookup(fragment, file, null), continuation);
  }
}
