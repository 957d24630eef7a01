/*
 * Fragment that shows one image file with its last-modified date and time and binds back, delete,
 * save and confirmation-dialog buttons to ImageDetailActions handlers. The file, the dialog's
 * button binding and the AlertDialog are lazies filled by ImageDetailActions, and navigation
 * arguments come from NavArgsLazy. Hilt setup runs on attach: ensureContext wraps the host context
 * once, then injectFragment reads the needed dependencies from AppComponent once. saveImage moves
 * ImageSaver's work to the IO dispatcher as a suspend call.
 */
package com.example.applock20.ui.fragments.features.intruders_selfie;

import helpers.ResultCallback;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import time.TimeFormatter;

import bindings.ImageDetailBinding;
import app.binding.DialogTitleBinding;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.intruder.jobs.ImageDetailActions;
import intruderselfie.ImageDetailEntryPoint;
import app.intruder.jobs.ImageDetailBindingInflater;
import app.intruder.jobs.ImageDetailFragmentArgs;
import app.intruder.jobs.ImageSaver;
import app.intruder.jobs.FragmentArgumentsProvider;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import utils.AlbumStorage;
import app.ui.ProfileConverters;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.result.ActivityResultLauncher;

import views.ViewUtils;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import util.HashUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.di.AppComponent;
import app.di.AppComponentImpl;

import kotlin.coroutines.Continuation;

import app.prefs.AdsPreferences;
import app.prefs.AppPreferences;

import app.image.ImageLoader;

public final class ImageDetailFragment extends BaseFragment implements GeneratedComponentManager{
    /**
     * Reads ImageDetailFragmentArgs from this fragment's arguments, supplied by
     * FragmentArgumentsProvider, on first access.
     */
    public final NavArgsLazy viewModelLazy = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(ImageDetailFragmentArgs.class),
            new FragmentArgumentsProvider(this, 0)
    );

    public FragmentContextWrapper componentContext;
    /**
     * Set once in ensureContext; when true, getContext keeps returning the wrapper after the
     * framework context is gone.
     */
    public boolean defaultContext;
    public final Object componentManagerLock = new Object();
    public volatile FragmentComponentManager componentManager;

    public final Lazy fileLazy;
    public final Lazy buttonsLazy;

    public final Lazy dialogLazy;

    public final ActivityResultLauncher pickerLauncher;
    public boolean injected = false;

    public ImageDetailFragment() {
        super(ImageDetailBindingInflater.INSTANCE);

        // Each ImageDetailActions gets its own integer, and the same class backs these lazies and
        // the click handlers in setupViews.
        ImageDetailActions fileAction = new ImageDetailActions(this, 0);
        fileLazy = LazyKt.lazy(fileAction);
        ImageDetailActions buttonsAction = new ImageDetailActions(this, 1);
        buttonsLazy = LazyKt.lazy(buttonsAction);
        ImageDetailActions dialogAction = new ImageDetailActions(this, 2);
        dialogLazy = LazyKt.lazy(dialogAction);

        // Registered in the constructor because activity-result launchers must be registered
        // before the fragment reaches the created state.
        ActivityResultLauncher launcher  = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(this, 2));

        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.pickerLauncher = launcher;
    }
    public static final Object saveImage(ImageDetailFragment fragment, File file, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Suspends the caller while ImageSaver runs on the IO dispatcher and returns its result,
        // or the coroutine suspension marker, per Kotlin's suspend convention.
        return BuildersKt.withContext(Dispatchers.getIO(), new ImageSaver(fragment, file, null), continuation);

    }
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock; the volatile field makes the built
        // manager visible to all threads.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    @Override
    public final Context getContext() {
        // After detach the framework context is null; null is returned then, unless the
        // get-context fix is disabled, in which case the cached wrapper is still returned.
        if (super.getContext() == null && !this.defaultContext) {
            return null;
        } else {
            this.ensureContext();
            return this.componentContext;
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this,factory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentContext;
        // The condition holds on a first attach, when no wrapper exists yet, or on a re-attach to
        // the same activity; ViewUtils.check receives the message for any other case.
        ViewUtils.check(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        this.ensureContext();
        this.injectFragment();
    }

    public final void ensureContext() {
        // Wrapper and flag are computed only on the first call; later calls keep the first host's
        // context.
        if (this.componentContext == null) {
            Context fsCtx = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(fsCtx, this);
            this.defaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    public final void injectFragment() {
        // Both onAttach overloads call this, and one attach can reach both, so the flag keeps
        // injection to one pass.
        if (!this.injected) {
            injected = true;
            AppComponent component = ((AppComponentImpl) (ImageDetailEntryPoint) this.generatedComponent()).component;

            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            albumStorage = (AlbumStorage) component.albumStorageProvider.get();
            adsPreferences = (AdsPreferences) component.adsPreferencesProvider.get();
            UsageStatsManager usageStatsManager = (UsageStatsManager) component.usageStatsManagerProvider.get();
            appOpsManager = (AppOpsManager) component.appOpsManagerProvider.get();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned on a Hilt wrapper so views inflated for this fragment can be
        // injected too.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can call onAttach(Activity), so ensureContext and
        // injectFragment may already have run; both are no-ops then.
        super.onAttach(context);
        this.ensureContext();
        this.injectFragment();
    }
    @Override
    public final void onDestroyView() {
        ((AlertDialog)this.dialogLazy.getValue()).dismiss();
        super.onDestroyView();
    }
    public final File getImageFile() {
        // The file is resolved once by the lazy and reused for every check below.
        return (File)this.fileLazy.getValue();
    }

    @Override
    public final void setupViews() {
        AppCompatImageView backImg = ((ImageDetailBinding) getBinding()).imgBack;
        Intrinsics.checkNotNullExpressionValue(backImg, "imgBack");
        ProfileConverters.bindClick(backImg, new ImageDetailActions(this,3));

        // A missing file leaves the image and date empty, but all buttons are still bound.
        if (getImageFile().exists()) {
            ImageView image_view = ((ImageDetailBinding) getBinding()).image;
            Intrinsics.checkNotNullExpressionValue(image_view, "image");

            ImageLoader.loadInto(image_view, getImageFile() );

            ImageDetailBinding binding = (ImageDetailBinding) getBinding();

            long lastModifiedTime = getImageFile().lastModified();
            // Formatted in the device locale and default time zone as two-digit month, two-digit
            // day and four-digit year.
            String datePart = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date(lastModifiedTime));
            Intrinsics.checkNotNullExpressionValue(datePart, "format(...)");

            // The label combines the date, a space and TimeFormatter's time for the same modified
            // timestamp.
            String formattedDateTime = HashUtil.join(datePart, " ", TimeFormatter.formatTime(getImageFile().lastModified(), "H:mm"));
            binding.txtDate.setText(formattedDateTime);

        }

        AppCompatImageView imgDelete = ((ImageDetailBinding) getBinding()).imgDelete;
        Intrinsics.checkNotNullExpressionValue(imgDelete, "imgDelete");
        ProfileConverters.bindClick(imgDelete,new ImageDetailActions(this,4));

        // The dialog's button binding is built on the first getValue and shared by both buttons.
        Lazy buttons = this.buttonsLazy;
        TextView cancel = ((DialogTitleBinding) buttons.getValue()).btnCancel;
        Intrinsics.checkNotNullExpressionValue(cancel, "btnCancel");
        ProfileConverters.bindClick(cancel,new ImageDetailActions(this,5));

        TextView apply = ((DialogTitleBinding) buttons.getValue()).btnApply;
        Intrinsics.checkNotNullExpressionValue(apply, "btnApply");
        ProfileConverters.bindClick(apply,new ImageDetailActions(this,6));

        AppCompatImageView uri = ((ImageDetailBinding) getBinding()).imgSave;
        Intrinsics.checkNotNullExpressionValue(uri, "imgSave");
        ProfileConverters.bindClick(uri, new ImageDetailActions(this,7));

    }

    @Override
    public final void onReady() {

    }


}
