/*
 * Finishes a restore run on the vault screen and reports how many items came back. The steps run
 * in order: dismiss the dialog held by `deleteLazy`, clear the current adapter's selection, and
 * toast the restored count against the list size. Then, for image or video mime types, a new
 * adapter replaces the old one; whichever adapter is current is attached to the recycler view and
 * given a fresh selection listener.
 */
package app.vault.backup;

import android.app.Dialog;
import android.content.Context;

import app.applock.ui.VideoAlbumsAdapter;
import app.binding.VaultContentsBinding;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import views.ViewUtils;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import java.util.List;

public final class RestoreCompletionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VaultContentsFragment fragment;
    /**
     * Only read when the body runs, so the toast shows the count the IntRef holds at that moment,
     * not at construction.
     */
    public final IntRef counter;
    public final List files;

    public RestoreCompletionHandler(VaultContentsFragment vaultContentsFragment, IntRef intRef, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = vaultContentsFragment;
        this.counter = intRef;
        this.files = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RestoreCompletionHandler handler = (RestoreCompletionHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreCompletionHandler(this.fragment, this.counter, this.files, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The dialog is dismissed before the adapter work, so it is gone even if a later
        // uninitialized-adapter check throws.
        VaultContentsFragment vaultContentsFragment = this.fragment;
        ((Dialog) vaultContentsFragment.deleteLazy.getValue()).dismiss();
        VideoAlbumsAdapter baseBindingAdapter = vaultContentsFragment.contentsAdapter;
        if (baseBindingAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
            throw null;
        }
        // Selection is cleared on the old adapter before it is possibly replaced, so the old one
        // drops its selected state.
        baseBindingAdapter.clearSelection();
        Context context = vaultContentsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // With a counter of 3 and 5 files, this shows "Restored 3 of 5 items".
        ViewUtils.showToast(context, "Restored " + this.counter.element + " of " + this.files.size() + " items");

        String str = vaultContentsFragment.getNavArgs().mimeType;
        if (Intrinsics.areEqual(str, "image/*")) {
            vaultContentsFragment.contentsAdapter = new VideoAlbumsAdapter(false);
        } else if (Intrinsics.areEqual(str, "video/*")) {
            vaultContentsFragment.contentsAdapter = new VideoAlbumsAdapter(true);
        }

        VaultContentsBinding binding = (VaultContentsBinding) vaultContentsFragment.getBinding();
        // The field is read again because it may have just been replaced; the check only fails if
        // no adapter was ever set.
        VideoAlbumsAdapter currentAdapter = this.fragment.contentsAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
            throw null;
        }
        binding.recyclerView.setAdapter(currentAdapter);
        VideoAlbumsAdapter baseBindingAdapter2 = this.fragment.contentsAdapter;
        if (baseBindingAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vaultContentsAdapter");
            throw null;
        }
        // The listener goes on whichever adapter is now current, so a freshly built one also gets
        // selection callbacks.
        baseBindingAdapter2.selectionListener = new VaultContentsCallbacks(this.fragment, 2);

        return Unit.INSTANCE;
    }
}
