/*
 * Shows "Failed to completely remove video from Gallery!" when a scan hands back a non-null Uri
 * for a video, and does nothing when the Uri is null. invoke builds a fresh copy through create,
 * runs it once with Unit and returns Unit, discarding the body's result.
 */
package app.albums.work;

import android.content.Context;
import android.net.Uri;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import views.ViewUtils;

public final class RemoveVideoFromGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsFragment fragment;
    public final Uri uri;

    public RemoveVideoFromGalleryCoroutine(Uri uri, AlbumDetailsFragment albumDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveVideoFromGalleryCoroutine coroutine = (RemoveVideoFromGalleryCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The Uri and fragment are copied into the new instance. ScanCompletedListener launches an
        // instance built with a null continuation, so launch reaches the body through this method.
        return new RemoveVideoFromGalleryCoroutine(this.uri, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri uri = this.uri;
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // A Uri still returned by the scan means the video is still indexed.
        if (uri != null) {
            // requireContext throws if the fragment has been detached by the time the coroutine
            // runs.
            Context requireContext = albumDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ViewUtils.showMessage(requireContext, "Failed to completely remove video from Gallery!");
        }
        return Unit.INSTANCE;
    }
}
