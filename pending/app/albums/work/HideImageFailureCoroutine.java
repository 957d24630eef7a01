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
 * Shows an error when the hide result count is zero or negative.
 */
public final class HideImageFailureCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AlbumDetailsFragment fragment;
    public final int resultCode;

    public HideImageFailureCoroutine(int resultCode, AlbumDetailsFragment albumDetailsFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.resultCode = resultCode;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideImageFailureCoroutine coroutine = (HideImageFailureCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        // Runs the body at once and returns unit, so the body's own return value is discarded.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new HideImageFailureCoroutine(this.resultCode, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FrameworkSupport.throwOnFailure(obj);
        int i = this.resultCode;
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // Only a count of 1 or more counts as success; 0 or a negative value reports a failure.
        if (i <= 0) {
            Context requireContext = albumDetailsFragment.requireContext();
            Checks.requireValue(requireContext, "requireContext(...)");
            ViewUtils.showError(requireContext, "Failed to Hide image");
        }
        return NoValue.INSTANCE;
    }
}
