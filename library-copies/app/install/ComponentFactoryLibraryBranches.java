// Library branch of app/install/ComponentFactory.java (R8 merged it into the app's lazy factories):
// case 26, Coil 3's default disk cache (coil3_disk_cache, 2% of the volume, kept between 10 and
// 250 MB). No app code asks for it (the app's ImageLoader keeps Coil's own defaults); it is not
// compiled.

package app.install;

import P5.DispatcherHolder;
import S1.DiskCacheBuilder;
import S1.DiskCacheImpl;
import W5.DefaultScheduler;
import W5.IoScheduler;
import X3.MathUtils;
import e6.FileSystem;
import e6.FileSystems;
import e6.Path;

import android.os.StatFs;

import java.io.File;

final class ComponentFactoryLibraryBranches {
    public Object invoke() {
        Object create;
        switch (kind) {
            case 26:
                FileSystem fileSystem = FileSystems.SYSTEM;
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                IoScheduler ioScheduler = IoScheduler.INSTANCE;
                Path cacheDir = FileSystems.CACHE_ROOT.resolve("coil3_disk_cache");
                // If any exception occurs while measuring the volume, this 10 MB value stays as
                // the size.
                long j9 = 10485760;
                // 2% of the volume, kept between 10 MB and 250 MB
                try {
                    File file = cacheDir.toFile();
                    // StatFs needs an existing path, so the directory is made first. Any failure
                    // in these steps is caught below and keeps the 10 MB value.
                    file.mkdir();
                    String absolutePath = file.getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    // Volume size is block size times block count, and the product is truncated to
                    // a long. Example: a 64 GB volume gives about 1.3 GB, which the clamp cuts to
                    // 262144000 bytes. A 256 MB volume gives about 5 MB, which is raised to
                    // 10485760.
                    long j10 = (long) (0.02d * (statFs.getBlockSizeLong() * statFs.getBlockCountLong()));
                    j9 = MathUtils.clamp(j10, 10485760L, 262144000L);
                } catch (Exception unused) {
                }
                DiskCacheBuilder diskCacheBuilder = new DiskCacheBuilder();
                new DiskCacheImpl(fileSystem, cacheDir, ioScheduler, j9);
                create = diskCacheBuilder;
                return create;
        }
    }
}
