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

/**
 * Coroutine that only reports a failed backup deletion to the user.
 */
public final class DeleteBackupMediaCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AlbumDetailsFragment fragment;

    public DeleteBackupMediaCoroutine(AlbumDetailsFragment albumDetailsFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteBackupMediaCoroutine coroutine = (DeleteBackupMediaCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        // The result of invokeSuspend is discarded and unit is returned, so this body must not
        // truly suspend.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new DeleteBackupMediaCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FrameworkSupport.throwOnFailure(obj);
        // requireContext throws if the fragment has been detached by the time this runs.
        Context requireContext = this.fragment.requireContext();
        Checks.requireValue(requireContext, "requireContext(...)");
        ViewUtils.showMessage(requireContext, "Can't delete backup media!");
        return NoValue.INSTANCE;
    }
}
