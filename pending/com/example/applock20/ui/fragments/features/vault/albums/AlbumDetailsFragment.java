package com.example.applock20.ui.fragments.features.vault.albums;

import P5.B_2;
import P5.J_2;

import app.applock.ui.MediaSelectionAdapter;
import app.applock.ui.VideoAlbumsAdapter;

import app.albums.work.AlbumDetailsBindingInflater;
import albums.AlbumDetailsComponentProvider;
import app.albums.work.AlbumDetailsFragmentArgs;
import app.albums.work.AlbumDetailsFunction0;
import app.albums.work.AlbumDetailsFunction1;
import app.albums.work.LifecycleMediaCollector;
import app.albums.work.LifecycleObserveAlbumJob;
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
import callbacks.LazyFactory;

import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import di.AppComponent;
import di.AppComponentImpl;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import navargs.ArgumentsProducer;

import preferences.AdsPreferences;
import preferences.AppPreferences;

import producers.ViewModelProducer;

import shared.SharedViewModel;

import storage.JsonStore;

import utils.AlbumStorage;
import utils.ProfileConverters;

import app.lock.viewmodel.AlbumDetailsViewModel;
import app.lock.viewmodel.HomeViewModel;

public final class AlbumDetailsFragment extends BaseFragment<FragmentAlbumDetailsBinding>
    implements GeneratedComponentManager {
  public ContextWrapper componentContext;

  public boolean baseContextReady;

  public volatile FragmentComponentManager componentManager;

  public JsonStore dataRepository;

  public MediaSelectionAdapter imageAdapter;

  public VideoAlbumsAdapter videoAdapter;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final A4.h_2 navArgs = new A4.h_2(14, Reflection.getOrCreateKotlinClass(AlbumDetailsFragmentArgs.class), new ArgumentsProducer(this, 4));

  public final C.l_2 albumViewModel = E.p_2.o(this, Reflection.getOrCreateKotlinClass(AlbumDetailsViewModel.class), new ViewModelProducer(this, 9), new ViewModelProducer(this, 10), new ViewModelProducer(this, 11));

  public final C.l_2 vaultViewModel = E.p_2.o(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelProducer(this, 12), new ViewModelProducer(this, 13), new ViewModelProducer(this, 14));

  public final q5.h_2 layoutHolder$delegate;

  public final q5.h_2 firstAction$delegate;

  public final q5.h_2 progressDialog$delegate;

  public AlbumDetailsFragment() {
    super(AlbumDetailsBindingInflater.INSTANCE);
    // The shared view model is requested here only so its lazy holder is built; the result is not
    // kept in a field.
    E.p_2.o(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new ViewModelProducer(this, 15), new ViewModelProducer(this, 16), new ViewModelProducer(this, 17));
    this.layoutHolder$delegate = new q5.h_2(new LazyFactory(15));
    this.firstAction$delegate = new q5.h_2(new AlbumDetailsFunction0(this, 2));
    this.progressDialog$delegate = new q5.h_2(new AlbumDetailsFunction0(this, 3));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: componentManager is volatile, so only one manager is built even if
    // several threads ask at once.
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
    // When the fix flag is disabled, the wrapper is returned even after detach, when
    // super.getContext() is null.
    if (super.getContext() != null || this.baseContextReady) {
      this.initContextWrapper();
      return this.componentContext;
    } else {
      return null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initContextWrapper();
    // Injection runs after the wrapper exists, and the injected flag makes repeated attaches a
    // no-op.
    this.injectDependencies();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A second attach must come from the same activity; a retained fragment reattached to a new
    // activity fails here.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    this.initContextWrapper();
    this.injectDependencies();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is rewrapped so views inflated by this fragment resolve the Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void setupViews() {
    AppCompatImageButton imgBack = this.binding().imgBack;
    ProfileConverters.bindClick(imgBack, new AlbumDetailsFunction0(this, 0));
    String mediaType = this.getArgs().mimeType;
    boolean isImage = Intrinsics.areEqual(mediaType, "image/*");
    Lifecycle.State startedState = Lifecycle.State.STARTED;
    C.l_2 albumViewModel = this.albumViewModel;
    if (isImage) {
      FragmentAlbumDetailsBinding detailsBinding = this.binding();
      String albumName = this.getArgs().albumPath;
      // Show only the last path segment, ignoring a trailing slash
      if (M5.p_2.P(albumName, "/", false)) {
        albumName = albumName.substring(0, albumName.length() - "/".length());
      }
      // Index of the last "/" in the trimmed path; -1 means the path has no separator and is shown
      // whole.
      int separatorIndex = M5.h_2.c0(6, albumName, "/");
      if (separatorIndex != -1) {
        albumName = albumName.substring(separatorIndex + 1, albumName.length());
      }
      detailsBinding.tvAlbumName.setText(albumName);
      this.imageAdapter = new MediaSelectionAdapter(0);
      RecyclerView recyclerView = this.binding().rvAlbumDetails;
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(this.imageAdapter);
      AlbumDetailsViewModel viewModel = (AlbumDetailsViewModel) albumViewModel.getValue();
      S5.D_2 imagesFlow = new S5.D_2(viewModel.images);
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      // Collection is tied to the view lifecycle at STARTED, so updates stop while the view is
      // stopped and resume when it starts again.
      B_2.o(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new LifecycleObserveAlbumJob(viewLifecycleOwner, startedState, null, imagesFlow, this), 3);
      // The click and selection callbacks are set after collection is launched; collection begins
      // asynchronously, so the callbacks are normally in place before the first items arrive.
      MediaSelectionAdapter imageAdapter = this.imageAdapter;
      imageAdapter.onItemClick = new AlbumDetailsFunction1(this, 0);
      imageAdapter.selectionCallback = new AlbumDetailsFunction1(this, 1);
    } else if (Intrinsics.areEqual(mediaType, "video/*")) {
      FragmentAlbumDetailsBinding detailsBinding = this.binding();
      // Unlike the image branch, the video branch shows albumPath as given, without trimming it to
      // its last segment.
      detailsBinding.tvAlbumName.setText(this.getArgs().albumPath);
      this.videoAdapter = new VideoAlbumsAdapter();
      RecyclerView recyclerView = this.binding().rvAlbumDetails;
      recyclerView.setHasFixedSize(true);
      recyclerView.setAdapter(this.videoAdapter);
      AlbumDetailsViewModel viewModel = (AlbumDetailsViewModel) albumViewModel.getValue();
      S5.D_2 videosFlow = new S5.D_2(viewModel.videos);
      LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
      B_2.o(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null, new LifecycleMediaCollector(viewLifecycleOwner, startedState, null, videosFlow, this), 3);
      this.videoAdapter.mediaClick = new AlbumDetailsFunction1(this, 2);
      FragmentAlbumDetailsBinding clickBinding = this.binding();
      ClickDispatcher clickDispatcher = new ClickDispatcher(this, 3);
      clickBinding.actionButton.setOnClickListener(clickDispatcher);
    }

    MaterialButton btnHide = this.binding().btnHide;
    ProfileConverters.bindClick(btnHide, new AlbumDetailsFunction0(this, 1));
    // The back handler is registered against the view lifecycle owner, so it is removed with the
    // view instead of piling up across recreations.
    X3.b_2.e(this.requireActivity().getOnBackPressedDispatcher(), this.getViewLifecycleOwner(), new AlbumDetailsFunction1(this, 3));
  }

  @Override
  public final void onLaterInit() {
  }

  public final AlbumDetailsFragmentArgs getArgs() {
    return (AlbumDetailsFragmentArgs) this.navArgs.getValue();
  }

  public final void initContextWrapper() {
    if (this.componentContext == null) {
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      this.baseContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectDependencies() {
    if (!this.injected) {
      // The flag is set before resolving the providers, so a repeat call during injection does not
      // inject twice.
      this.injected = true;
      AppComponent component = ((AppComponentImpl) (AlbumDetailsComponentProvider) this.generatedComponent()).component;
      this.appPreferences = (AppPreferences) component.appPreferencesProvider.get();
      this.albumStorage = (AlbumStorage) component.albumStorageProvider.get();
      this.adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
      // The usage stats manager is obtained but not stored.
      UsageStatsManager usageStatsManager = (UsageStatsManager) component.usageStatsManagerProvider.get();
      this.appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
      this.dataRepository = (JsonStore) component.jsonStoreProvider.get();
    }
  }

  public final void deleteSelectedItems(ArrayList mediaFiles) {
    int count = mediaFiles.size();
    // An empty list returns early so the progress dialog is never shown with nothing to process.
    if (count == 0) {
      return;
    }
    ((Dialog) this.progressDialog$delegate.getValue()).show();
    // Launched on the fragment lifecycle, not the view lifecycle, so the work outlives a view
    // teardown while the fragment exists.
    B_2.o(LifecycleOwnerKt.getLifecycleScope(this), null, null, new MediaHideProcessor(mediaFiles, this, count, null), 3);
  }

  public static final Object copyFile$moveFile(AlbumDetailsFragment fragment, File file, Continuation continuation) {
    W5.e_2 dispatcher = J_2.a;
    // The lookup runs on the dispatcher passed to B_2.v and suspends the caller until it returns.
    return B_2.v(W5.d_2.U, new MediaUriLookup(fragment, file, null), continuation);
  }
}
