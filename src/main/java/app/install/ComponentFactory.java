/*
 * Supplies a fresh object on each invoke, choosing what to build by the kind fixed at
 * construction: camera use cases, main-thread handlers, an overlay window layout, list adapters,
 * mutexes, and initial state or event flows. It holds no other state, so every call except the
 * Unit case returns a new, unshared instance.
 */
package app.install;

import androidx.camera.core.Preview;

import androidx.camera.core.ImageCapture;


import kotlin.jvm.functions.Function0;


import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;


import app.ui.diff.DiffCallbackFactory;
import adapters.ThemesAdapter;



import kotlinx.coroutines.sync.MutexKt;

import app.ui.LoadingEvent;


import app.applock.ui.AlbumAdapter;
import app.applock.ui.AlbumBinder;
import app.applock.ui.AlbumBindingInflater;
import app.applock.ui.AppListAdapter;
import app.applock.ui.AppListAdapter2;
import app.applock.ui.AppSearchAdapter;
import app.applock.ui.VaultFolderAdapter;
import app.applock.ui.LanguageAdapter;
import app.applock.ui.ProfileAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.example.applock20.service.AppLockerService;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.WindowManager;

import java.io.File;
import java.util.ArrayList;

/**
 * A Function0 whose result type is decided by kind; the caller must cast the returned Object to
 * the type its kind produces.
 */
public final class ComponentFactory implements Function0 {
    public final int kind;

    public ComponentFactory(int i3) {
        this.kind = i3;
    }

    /**
     * Several kinds build the same thing (5 and 6, 9 and 13, 10 and 14, 11 and 15, and 25, 27, 28
     * with the default). Kind 26 has no case of its own and reaches default, which also builds a
     * state flow holding a new LoadingEvent.
     */
    @Override // D5.Function0
    public final Object invoke() {
        Object create;
        int i3 = this.kind;
        switch (i3) {
            case 0:
                int i8 = AppLockerService.wrongPinAttempts;
                create = new Preview.Builder().build();
                return create;
            case 1:
                int i9 = AppLockerService.wrongPinAttempts;
                ImageCapture imageLoader = new ImageCapture.Builder().build();
                create = imageLoader;
                return create;
            case 2:
                int i10 = AppLockerService.wrongPinAttempts;
                // The handler is bound to the main looper, so anything posted through it runs on
                // the UI thread whichever thread created it.
                create = new Handler(Looper.getMainLooper());
                return create;
            case 3:
                int i11 = AppLockerService.wrongPinAttempts;
                // Width and height of -1 are MATCH_PARENT, so the window fills the screen. The
                // window type is chosen by the SDK 26 boundary: 2038 on 26 and later, 2002 before.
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
                create = new VaultFolderAdapter();
                return create;
            case 10:
                create = new ArrayList();
                return create;
            case 11:
                // Created unlocked (the false argument), so the first lock call succeeds at once.
                create = MutexKt.Mutex(false);
                return create;
            case 12:
                // Returns the shared Unit singleton, the only kind that never creates a new
                // object.
                create = Unit.INSTANCE;
                return create;
            case 13:
                create = new VaultFolderAdapter();
                return create;
            case 14:
                create = new ArrayList();
                return create;
            case 15:
                create = MutexKt.Mutex(false);
                return create;
            case 16:
                // Kinds 16 and 17 use the same inflater but different diff-callback factories (2
                // and 9), so their item-change detection can differ.
                create = new AlbumBinder(AlbumBindingInflater.ITEM_ALBUM_INFLATER, new DiffCallbackFactory(2));
                return create;
            case 17:
                create = new AlbumAdapter(AlbumBindingInflater.ITEM_ALBUM_INFLATER, new DiffCallbackFactory(9));
                return create;
            case 18:
                // Starts with an empty list, so collectors receive an empty value before any real
                // data.
                create = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
                return create;
            case 19:
                // Starts with the empty string.
                create = StateFlowKt.MutableStateFlow("");
                return create;
            case 20:
                create = new AppSearchAdapter();
                return create;
            case 21:
                create = new LanguageAdapter();
                return create;
            case 22:
                create = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                return create;
            case 23:
                // No replay and no extra buffer. A value emitted with no collector is dropped, and
                // with collectors emit suspends until every one has taken it.
                create = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                return create;
            case 24:
                create = new ThemesAdapter();
                return create;
            case 25:
                create = StateFlowKt.MutableStateFlow(new LoadingEvent());
                return create;
            case 27:
                create = StateFlowKt.MutableStateFlow(new LoadingEvent());
                return create;
            case 28:
                create = StateFlowKt.MutableStateFlow(new LoadingEvent());
                return create;
            default:
                create = StateFlowKt.MutableStateFlow(new LoadingEvent());
                return create;
        }
    }
}
