/*
 * A suspend lambda started from the delete entry of the profile popup. invoke builds a fresh copy
 * through create and runs its body at once. The body reads the fragment's LockRepository and
 * launches ProfileDeleter for the held profile on the IO dispatcher, then returns without waiting
 * for it.
 */
package app.profiles;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import com.example.applock20.data.model.Profiles;
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

import app.lock.viewmodel.LockRepository;
import app.lock.viewmodel.ProfileDeleter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs on the fragment's scope and hands the delete to a second coroutine on the repository's scope.
 * That way the delete outlives the fragment once started.
 */
public final class SaveProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfileFragment fragment;
    public final Profiles profile;

    public SaveProfileCoroutine(ProfileFragment fragment, Profiles profile, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The incoming continuation becomes the copy's completion. invokeSuspend never suspends,
        // so the body has finished by the time invoke returns Unit.
        SaveProfileCoroutine coroutine = (SaveProfileCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveProfileCoroutine(this.fragment, this.profile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in is a failed result; invoke always passes Unit, which is
        // not a failure.
        ResultKt.throwOnFailure(result);
        // The repository is fetched when the body runs, not when the listener was built.
        LockRepository lockRepository = this.fragment.getLockRepository();
        Profiles profile = this.profile;
        BuildersKt.launch(ViewModelKt.getViewModelScope(lockRepository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileDeleter(lockRepository, profile, null));
        return Unit.INSTANCE;
    }
}
