/*
 * Shows a "Failed to Hide image" error through the fragment's context when its result code is zero
 * or less. invoke builds a fresh copy with create, runs the body once with Unit and returns Unit,
 * ignoring the body's own return value.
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

public final class HideImageFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsFragment fragment;
    public final int resultCode;

    public HideImageFailureCoroutine(int resultCode, AlbumDetailsFragment albumDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.resultCode = resultCode;
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HideImageFailureCoroutine coroutine = (HideImageFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured result code and fragment are both copied, so every run tests the same code.
        return new HideImageFailureCoroutine(this.resultCode, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // ResultKt.throwOnFailure rethrows a failed Result before the code is tested.
        ResultKt.throwOnFailure(obj);
        int i = this.resultCode;
        AlbumDetailsFragment albumDetailsFragment = this.fragment;
        // Any positive code stays silent: 5 returns Unit with no message, while 0 or -2 shows the
        // error.
        if (i <= 0) {
            Context requireContext = albumDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            ViewUtils.showError(requireContext, "Failed to Hide image");
        }
        return Unit.INSTANCE;
    }
}
