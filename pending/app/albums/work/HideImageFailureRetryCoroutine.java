/*
 * Reports a failed image hide as an error message when the stored result code is zero or less, and
 * does nothing otherwise. invoke creates a new instance through create, runs its body once with
 * NoValue.INSTANCE and returns NoValue.INSTANCE.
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

public final class HideImageFailureRetryCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AlbumDetailsFragment fragment;
    public final int resultCode;

    public HideImageFailureRetryCoroutine(int resultCode, AlbumDetailsFragment albumDetailsFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.resultCode = resultCode;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideImageFailureRetryCoroutine coroutine = (HideImageFailureRetryCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        // The result code and fragment are copied as captured, so the new block tests the same
        // code as this one.
        return new HideImageFailureRetryCoroutine(this.resultCode, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FrameworkSupport.throwOnFailure(obj);
        int i = this.resultCode;
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // Only non-positive codes report: a code of 0 or -1 shows the error, while 1 or more
        // returns without any message.
        if (i <= 0) {
            Context requireContext = albumDetailsFragment.requireContext();
            Checks.requireValue(requireContext, "requireContext(...)");
            ViewUtils.showError(requireContext, "Failed to Hide image");
        }
        return NoValue.INSTANCE;
    }
}
