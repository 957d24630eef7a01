/*
 * A coroutine body that shows a toast using the vault contents fragment's context. invoke builds a
 * fresh instance through create and runs invokeSuspend once with Unit, so the body completes in a
 * single step and never suspends.
 */
package app.vault.backup;

import android.content.Context;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import views.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Tells the user that the backup file could not be found.
public final class VaultBackupMissingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultContentsFragment vaultFragment;

    public VaultBackupMissingCoroutine(VaultContentsFragment vaultContentsFragment, Continuation continuation) {
        super(2, continuation);
        this.vaultFragment = vaultContentsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        VaultBackupMissingCoroutine coroutine = (VaultBackupMissingCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored; only the fragment is carried over to the new instance,
        // together with the new continuation.
        return new VaultBackupMissingCoroutine(this.vaultFragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any UI work is done.
        ResultKt.throwOnFailure(result);
        VaultContentsFragment vaultContentsFragment = this.vaultFragment;
        // requireContext throws IllegalStateException once the fragment is detached, so this must
        // run while it is still attached.
        Context requireContext = vaultContentsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ViewUtils.showToast(requireContext, "Backup file not found!");
        return Unit.INSTANCE;
    }
}
