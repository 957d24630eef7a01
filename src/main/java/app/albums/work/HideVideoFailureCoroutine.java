/*
 * Reports a failed video hide: when the stored result code is zero or less, it shows "Failed to
 * Hide video" as an error through the fragment's context. invoke builds a new instance through
 * create, runs its body once with Unit and returns Unit.
 */
package app.albums.work;

import android.content.Context;

import com.example.applock20.ui.fragments.features.vault.albums.AlbumDetailsFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import views.ViewUtils;

public final class HideVideoFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsFragment fragment;
    public final int resultCode;

    public HideVideoFailureCoroutine(int resultCode, AlbumDetailsFragment albumDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.resultCode = resultCode;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideVideoFailureCoroutine coroutine = (HideVideoFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the result code and fragment unchanged, and the scope argument is
        // ignored.
        return new HideVideoFailureCoroutine(this.resultCode, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result handed in is rethrown before anything else runs.
        ResultKt.throwOnFailure(obj);
        int i = this.resultCode;
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // Only non-positive codes reach the message: 1 skips it and 0 shows it. requireContext
        // below throws if the fragment is detached.
        if (i <= 0) {
            Context requireContext = albumDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ViewUtils.showError(requireContext, "Failed to Hide video");
        }
        return Unit.INSTANCE;
    }
}
