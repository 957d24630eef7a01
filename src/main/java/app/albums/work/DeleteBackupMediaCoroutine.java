/*
 * Shows a "Can't delete backup media!" message from a Kotlin suspend lambda that has no suspension
 * points. invoke makes a fresh copy through create, runs its body once with Unit and returns Unit,
 * so callers always get Unit back.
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

public final class DeleteBackupMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsFragment fragment;

    public DeleteBackupMediaCoroutine(AlbumDetailsFragment albumDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = albumDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteBackupMediaCoroutine coroutine = (DeleteBackupMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the fragment is carried over; the scope argument is not used by the body.
        return new DeleteBackupMediaCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ViewUtils.showMessage(requireContext, "Can't delete backup media!");
        return Unit.INSTANCE;
    }
}
