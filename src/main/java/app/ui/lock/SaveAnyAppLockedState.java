/*
 * Works out whether any app in a given list is locked and stores the answer under
 * is_any_app_locked in the shared preferences, as a Kotlin coroutine body. invoke builds a fresh
 * copy through create and runs invokeSuspend at once. That run completes without suspending and
 * returns Unit.
 */
package app.ui.lock;

import android.content.SharedPreferences;

import app.data.model.DbAppsInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.prefs.AppPreferences;

import kotlin.ResultKt;

public final class SaveAnyAppLockedState extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UnlockAppsFragment fragment;

    public final List apps;

    public SaveAnyAppLockedState(UnlockAppsFragment unlockAppsFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = unlockAppsFragment;
        this.apps = list;
    }

    /**
     * The scope argument is only cast; create carries the fragment and list into a new instance
     * bound to the given continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAnyAppLockedState state = (SaveAnyAppLockedState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveAnyAppLockedState(fragment, apps, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown here, before any preference
        // is written.
        ResultKt.throwOnFailure(obj);
        AppPreferences preferences = fragment.getAppPreferences();
        List list = apps;
        boolean anyLocked = false;
        // An empty list skips the scan and stores false. The loop stops at the first locked entry:
        // for three apps where only the second is locked, it reads two entries and stores true.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((DbAppsInfo) iterator.next()).isAppLocked) {
                    anyLocked = true;
                    break;
                }
            }
        }
        SharedPreferences sharedPreferences = preferences.getSharedPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("is_any_app_locked", anyLocked);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads of the same preferences see the new flag.
        editor.apply();
        return Unit.INSTANCE;
    }
}
