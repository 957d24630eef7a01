/*
 * Shows a fixed "Can't delete backup media!" message through the fragment's context as a one-shot
 * suspend block. invoke builds a fresh instance bound to the given handle through create, runs its
 * body once with NoValue.INSTANCE, discards the body's result and returns NoValue.INSTANCE.
 */
package app.albums.work;

import android.content.Context;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import continuations.ResumeHandle;
import core.NoValue;
import coroutines.TaskScope;
import functions.TwoArgFunction;
import runtime.Checks;
import tasks.SuspendBlock;
import util.FrameworkSupport;
import views.ViewUtils;

public final class DeleteBackupMediaRetryCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AlbumDetailsFragment fragment;

    public DeleteBackupMediaRetryCoroutine(AlbumDetailsFragment albumDetailsFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteBackupMediaRetryCoroutine coroutine = (DeleteBackupMediaRetryCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // Only the fragment is copied into the new instance, and the scope argument is ignored, so
        // each run gets its own block bound to the new handle.
        return new DeleteBackupMediaRetryCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FrameworkSupport.throwOnFailure(obj);
        // requireContext throws if the fragment is no longer attached, so this must run while the
        // fragment still has a host.
        Context requireContext = this.fragment.requireContext();
        Checks.requireValue(requireContext, "requireContext(...)");
        ViewUtils.showMessage(requireContext, "Can't delete backup media!");
        return NoValue.INSTANCE;
    }
}
