/*
 * A coroutine body that writes the fragment's "current/total" position text, turning the
 * zero-based index into a one-based count over the size of the file list.
 */
package app.vault.backup;

import app.binding.TwoTextRowBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.util.List;

public final class PageIndicatorUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultContentsFragment fragment;
    public final List files;
    /**
     * Zero-based position in `files`; one is added before display.
     */
    public final int index;

    public PageIndicatorUpdater(VaultContentsFragment vaultContentsFragment, int i7, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = vaultContentsFragment;
        this.index = i7;
        this.files = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageIndicatorUpdater updater = (PageIndicatorUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is returned, so callers never see anything else.
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PageIndicatorUpdater(this.fragment, this.index, this.files, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // It sets view text, so it must run on Android's main thread. For example, index 0 with 5
        // files shows "1/5" and index 4 shows "5/5".
        ResultKt.throwOnFailure(obj);
        ((TwoTextRowBinding) this.fragment.unhideLazy.getValue()).labelView.setText((this.index + 1) + "/" + this.files.size());
        return Unit.INSTANCE;
    }
}
