/*
 * A coroutine body that shows a toast naming a file that could not be restored. `create` copies
 * the fragment and file into a new instance, and `invoke` runs it and always returns Unit.
 */
package app.vault.backup;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import views.ViewUtils;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.io.File;

public final class RestoreFailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultContentsFragment fragment;
    /**
     * Only its name is used, in the toast text.
     */
    public final File file;

    public RestoreFailureNotifier(VaultContentsFragment vaultContentsFragment, File file, Continuation continuation) {
        super(2, continuation);
        this.fragment = vaultContentsFragment;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreFailureNotifier notifier = (RestoreFailureNotifier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        notifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreFailureNotifier(this.fragment, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // `requireContext` throws if the fragment is no longer attached, so this must run while
        // the fragment is still attached.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // For a file named "clip.mp4", the toast reads "Failed to restore clip.mp4".
        ViewUtils.showToast(context, "Failed to restore " + this.file.getName());

        return Unit.INSTANCE;
    }
}
