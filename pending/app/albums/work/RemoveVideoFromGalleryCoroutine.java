package app.albums.work;

import android.content.Context;
import android.net.Uri;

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
 * Checks the scanner's result after a video is removed and warns when the gallery still lists it.
 */
public final class RemoveVideoFromGalleryCoroutine extends SuspendBlock implements TwoArgFunction {
    public final AlbumDetailsFragment fragment;
    public final Uri uri;

    public RemoveVideoFromGalleryCoroutine(Uri uri, AlbumDetailsFragment albumDetailsFragment, ResumeHandle continuation) {
        super(2, continuation);
        this.uri = uri;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveVideoFromGalleryCoroutine coroutine = (RemoveVideoFromGalleryCoroutine) create((TaskScope) obj, (ResumeHandle) obj2);
        NoValue unit = NoValue.INSTANCE;
        // Runs synchronously and always returns unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new RemoveVideoFromGalleryCoroutine(this.uri, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FrameworkSupport.throwOnFailure(obj);
        Uri uri = this.uri;
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // A Uri still returned by the scan means the video is still indexed.
        if (uri != null) {
            // requireContext throws if the fragment is detached when the scan finishes.
            Context requireContext = albumDetailsFragment.requireContext();
            Checks.requireValue(requireContext, "requireContext(...)");
            ViewUtils.showMessage(requireContext, "Failed to completely remove video from Gallery!");
        }
        return NoValue.INSTANCE;
    }
}
