/*
 * A coroutine body that receives a Map as its value and shows or hides the imgDelete button on the
 * VaultFragment binding, depending on whether the map is empty. create stores the value in result
 * on a new instance and invokeSuspend reads it back, so the two must run in that order. invoke
 * does both steps and returns Unit without suspending.
 */
package app.vault.backup;

import androidx.appcompat.widget.AppCompatImageButton;

import com.example.applock20.ui.fragments.features.vault.VaultFragment;

import java.util.Map;
import java.util.Objects;

import databinding.FragmentVaultBinding;
import views.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Shows the delete button only while something is selected.
public final class VaultEmptyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; if invokeSuspend ran before create, it would fail on the map check.
     */
    public Object result;
    public final CoroutineScope flow;
    public final VaultFragment fragment;

    public VaultEmptyStateCoroutine(CoroutineScope coroutineScope, Continuation continuation, VaultFragment vaultFragment) {
        super(2, continuation);
        this.flow = coroutineScope;
        this.fragment = vaultFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        VaultEmptyStateCoroutine coroutine = (VaultEmptyStateCoroutine) create(value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VaultEmptyStateCoroutine coroutine = new VaultEmptyStateCoroutine(this.flow, continuation, this.fragment);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A value that is not a Map throws ClassCastException here.
        Map map = (Map) this.result;
        Objects.toString(map);
        boolean isEmpty = map.isEmpty();
        VaultFragment vaultFragment = this.fragment;
        if (!isEmpty) {
            // Both branches read the binding again, so it must still exist when the value arrives.
            // For a map with one entry, isEmpty is false and this branch shows the button.
            AppCompatImageButton appCompatImageButton = ((FragmentVaultBinding) vaultFragment.getBinding()).imgDelete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageButton, "imgDelete");
            ViewUtils.show(appCompatImageButton);
        } else {
            AppCompatImageButton appCompatImageButton2 = ((FragmentVaultBinding) vaultFragment.getBinding()).imgDelete;
            Intrinsics.checkNotNullExpressionValue(appCompatImageButton2, "imgDelete");
            ViewUtils.hide(appCompatImageButton2);
        }
        return Unit.INSTANCE;
    }
}
