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
 * Reports a video hide that affected no rows.
 */
public final class HideVideoFailureCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AlbumDetailsFragment fragment;
    public final int resultCode;

    public HideVideoFailureCoroutine(int resultCode, AlbumDetailsFragment albumDetailsFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.resultCode = resultCode;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideVideoFailureCoroutine coroutine = (HideVideoFailureCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        // Run inline; the returned unit stands for completion.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new HideVideoFailureCoroutine(this.resultCode, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FrameworkSupport.throwOnFailure(obj);
        int i = this.resultCode;
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // A result of 0 or below counts as failure; any positive result is silent.
        if (i <= 0) {
            Context requireContext = albumDetailsFragment.requireContext();
            Checks.requireValue(requireContext, "requireContext(...)");
            ViewUtils.showError(requireContext, "Failed to Hide video");
        }
        return NoValue.INSTANCE;
    }
}
