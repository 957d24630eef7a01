package app.install;

import A.LockSession;

import B.CacheConfig;
import B.ImageLoaderImpl;

import D.CacheFactory;
import D.CacheRegistry;
import D.CacheWrapper;

import D5.Function0;

import P5.DispatcherHolder;

import S5.StateFlowFactory;
import S5.StateFlowImpl;

import S1.DiskCacheBuilder;
import S1.DiskCacheImpl;

import S2.DiffCallbackFactory;
import S2.ItemComparator;
import S2.ItemDiffCallback;

import W5.DefaultScheduler;
import W5.IoScheduler;

import X3.MathUtils;

import X5.EmptyListFactory;

import U2.LoadingEvent;

import e6.FileSystem;
import e6.FileSystems;
import e6.Path;

import app.applock.ui.AlbumBinder;
import app.applock.ui.AlbumBindingInflater;
import app.applock.ui.AppBinder;
import app.applock.ui.AppBindingInflater;
import app.applock.ui.AppListAdapter;
import app.applock.ui.AppListAdapter2;
import app.applock.ui.AppSearchAdapter;
import app.applock.ui.AppsLoader;
import app.applock.ui.LanguageAdapter;
import app.applock.ui.ProfileAdapter;

import q5.Unit;

import r5.LoadState;

import com.example.applock20.service.AppLockerService;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;

public final class ComponentFactory implements Function0 {
    public final int kind;

    public ComponentFactory(int i3) {
        this.kind = i3;
    }

    @Override // D5.Function0
    public final Object invoke() {
        Object create;
        int i3 = this.kind;
        switch (i3) {
            case 0:
                int i8 = AppLockerService.wrongPinAttempts;
                create = new LockSession(2).start();
                return create;
            case 1:
                int i9 = AppLockerService.wrongPinAttempts;
                CacheConfig cacheConfig = new CacheConfig(0);
                CacheFactory cacheFactory = new CacheFactory(CacheRegistry.from(cacheConfig.options));
                CacheWrapper.validate(cacheFactory);
                ImageLoaderImpl imageLoader = new ImageLoaderImpl(cacheFactory);
                imageLoader.mode = ImageLoaderImpl.DEFAULT_MODE;
                imageLoader.setCallback(null);
                create = imageLoader;
                return create;
            case 2:
                int i10 = AppLockerService.wrongPinAttempts;
                create = new Handler(Looper.getMainLooper());
                return create;
            case 3:
                int i11 = AppLockerService.wrongPinAttempts;
                create = new WindowManager.LayoutParams(-1, -1, Build.VERSION.SDK_INT >= 26 ? 2038 : 2002, 17041192, -3);
                return create;
            case 4:
                create = new Handler(Looper.getMainLooper());
                return create;
            case 5:
                create = new AppListAdapter2();
                return create;
            case 6:
                create = new AppListAdapter2();
                return create;
            case 7:
                create = new ProfileAdapter();
                return create;
            case 8:
                create = new AppListAdapter();
                return create;
            case 9:
                create = new AppsLoader();
                return create;
            case 10:
                create = new ArrayList();
                return create;
            case 11:
                create = EmptyListFactory.create();
                return create;
            case 12:
                create = Unit.INSTANCE;
                return create;
            case 13:
                create = new AppsLoader();
                return create;
            case 14:
                create = new ArrayList();
                return create;
            case 15:
                create = EmptyListFactory.create();
                return create;
            case 16:
                create = new AlbumBinder(AlbumBindingInflater.ITEM_ALBUM_INFLATER, new DiffCallbackFactory(2));
                return create;
            case 17:
                create = new AppBinder(AppBindingInflater.ITEM_APP_INFLATER, new DiffCallbackFactory(9));
                return create;
            case 18:
                create = new StateFlowImpl(LoadState.IDLE);
                return create;
            case 19:
                create = new StateFlowImpl("");
                return create;
            case 20:
                create = new AppSearchAdapter();
                return create;
            case 21:
                create = new LanguageAdapter();
                return create;
            case 22:
                create = new StateFlowImpl(Boolean.FALSE);
                return create;
            case 23:
                create = StateFlowFactory.create(0, 7, null);
                return create;
            case 24:
                create = new ItemDiffCallback(ItemComparator.INSTANCE, new DiffCallbackFactory(0));
                return create;
            case 25:
                create = new StateFlowImpl(new LoadingEvent());
                return create;
            case 26:
                FileSystem fileSystem = FileSystems.SYSTEM;
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                IoScheduler ioScheduler = IoScheduler.INSTANCE;
                Path cacheDir = FileSystems.CACHE_ROOT.resolve("coil3_disk_cache");
                long j9 = 10485760;
                // 2% of the volume, kept between 10 MB and 250 MB
                try {
                    File file = cacheDir.toFile();
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    long j10 = (long) (0.02d * (statFs.getBlockSizeLong() * statFs.getBlockCountLong()));
                    j9 = MathUtils.clamp(j10, 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                new DiskCacheImpl(fileSystem, cacheDir, ioScheduler, j9);
                create = diskCacheBuilder;
                return create;
            case 27:
                create = new StateFlowImpl(new LoadingEvent());
                return create;
            case 28:
                create = new StateFlowImpl(new LoadingEvent());
                return create;
            default:
                create = new StateFlowImpl(new LoadingEvent());
                return create;
        }
    }
}
