package app.di;

import albums.AlbumWorkComponent;
import albums.AlbumWorkHelper;
import albums.AlbumWorkRepository;
import app.albums.work.HiltComponentHolder;
import backup.BackupComponent;
import backup.BackupFailureComponent;
import backup.BackupRepositoryComponent;
import backup.BackupStorageComponent;
import backup.BackupWorkerComponent;
import home.HomeWorkComponent;
import home.HomeWorkHelper;
import app.intruder.jobs.EmptyMarker;
import intruder.IntruderJobComponent;
import intruder.IntruderJobFactory;
import junk.JunkComponent;
import lockscreen.LockScreenComponent;
import lockui.LockUiComponent;
import lockui.LockUiHelper;
import onboarding.OnboardingComponent;
import onboarding.OnboardingHelper;
import onboarding.OnboardingPresenter;
import profiles.ProfileComponent;
import profiles.ProfileHelper;
import app.settings.listeners.ChangeIconComponent;
import app.settings.listeners.ResetPasswordComponent;
import app.settings.listeners.SecurityQuestionComponent;
import settings.SettingsListener;

import R2.ThemeComponent;
import R2.ThemeHelper;
import R2.ThemePresenter;

/**
 * Holds the app-wide component and the view model component it was built with. This final class
 * declares no methods, so each listed interface can only require what Object or default methods
 * already supply.
 */
public final class AppComponentImpl implements LockScreenComponent, IntruderJobComponent,
        IntruderJobFactory, EmptyMarker, JunkComponent, LockUiComponent, LockUiHelper,
        ProfileComponent, ProfileHelper, BackupComponent, BackupWorkerComponent, BackupStorageComponent,
        BackupRepositoryComponent, BackupFailureComponent, AlbumWorkComponent, AlbumWorkHelper,
        AlbumWorkRepository, HiltComponentHolder, HomeWorkComponent, HomeWorkHelper, OnboardingComponent,
        OnboardingHelper, OnboardingPresenter, ChangeIconComponent, ResetPasswordComponent,
        SecurityQuestionComponent, SettingsListener, ThemeComponent, ThemeHelper, ThemePresenter,
        k5.b_2, n5.a_2 {

    public final AppComponent singletonComponent;
    public final ViewModelComponent viewModelComponent;

    /**
     * Both references are stored as given, and nothing is created here.
     */
    public AppComponentImpl(AppComponent singletonComponent, ViewModelComponent viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
    }

}
