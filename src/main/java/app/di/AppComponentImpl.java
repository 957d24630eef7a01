/*
 * Fragment-level component that serves as the injector for the fragments and entry points in its
 * interface list. It keeps the singleton component, under three field names that all refer to the
 * same object, and the activity-level ViewModelComponent above it. When Hilt asks for a view model
 * factory, it passes the request to that parent, which builds a fresh one.
 */
package app.di;

import app.ui.lock.LockPromptFragmentInjector;
import app.ui.lock.UnlockAppsFragmentInjector;
import app.lockscreen.LockScreenFragmentInjector;
import app.theme.ThemesFragmentInjector;
import app.vault.backup.VaultPickerFragment_GeneratedInjector;
import app.vault.backup.VaultCategoriesFragment_GeneratedInjector;
import app.albums.work.ImageAlbumsFragmentInjector;
import app.albums.work.HiltComponentHolder;
import settings.ComponentProvider;
import com.example.applock20.ui.fragments.home.MainFragmentInjector;
import app.intruder.jobs.EmptyMarker;
import com.example.applock20.ui.fragments.home.SearchFragmentInjector;
import com.example.applock20.ui.fragments.onboard.SplashFragment_GeneratedInjector;
import com.example.applock20.ui.fragments.onboard.LanguagesFragment_GeneratedInjector;
import com.example.applock20.ui.fragments.onboard.IntroFragment_GeneratedInjector;
import com.example.applock20.ui.fragments.features.profiles.ProfileComponent;
import com.example.applock20.ui.fragments.features.profiles.SelectProfileAppsComponent;
import vault.VaultComponent;
import vault.VaultContentsComponent;
import vault.ImageViewerComponent;
import albums.AlbumsComponentProvider;
import albums.AlbumDetailsComponentProvider;
import app.settings.listeners.ChangeIconComponent;
import app.settings.listeners.ResetPasswordComponent;
import app.settings.listeners.SecurityQuestionComponent;
import intruderselfie.IntruderEntryPoint;

import intruderselfie.ImageDetailEntryPoint;
import G2.ComponentHolder;
import com.example.applock20.ui.fragments.features.junk_cleaner.JunkCleanerComponentHolder;

import theme.ThemesEntryPoint;
import theme.ApplyThemeEntryPoint;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class AppComponentImpl implements LockPromptFragmentInjector, UnlockAppsFragmentInjector,
        LockScreenFragmentInjector, EmptyMarker, ThemesFragmentInjector, VaultPickerFragment_GeneratedInjector, VaultCategoriesFragment_GeneratedInjector,
        ProfileComponent, SelectProfileAppsComponent, VaultComponent, VaultContentsComponent, ImageViewerComponent,
        AlbumsComponentProvider, AlbumDetailsComponentProvider, ImageAlbumsFragmentInjector, ComponentProvider,
        MainFragmentInjector, HiltComponentHolder, SearchFragmentInjector, SplashFragment_GeneratedInjector, LanguagesFragment_GeneratedInjector,
        IntroFragment_GeneratedInjector, IntruderEntryPoint, ChangeIconComponent, ResetPasswordComponent,
        SecurityQuestionComponent, ImageDetailEntryPoint, ComponentHolder, JunkCleanerComponentHolder, ThemesEntryPoint, ApplyThemeEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {

    public final AppComponent singletonComponent;
    public final ViewModelComponent viewModelComponent;
    // The singleton component under the other names fragments read.
    public final AppComponent appComponent;
    public final AppComponent component;

    /**
     * Both arguments are stored as given with no null check. A null viewModelComponent fails only
     * when getHiltInternalFactoryFactory runs.
     */
    public AppComponentImpl(AppComponent singletonComponent, ViewModelComponent viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.appComponent = singletonComponent;
        this.component = singletonComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the parent component, which builds a new factory over its seven view model
        // keys on every call.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
