package app.vault.backup;

import androidx.appcompat.widget.AppCompatImageButton;

import com.example.applock20.ui.fragments.features.vault.VaultFragment;

import java.util.Map;
import java.util.Objects;

import databinding.FragmentVaultBinding;
import ui.ViewUtils;

// Shows the delete button only while something is selected.
public final class VaultEmptyStateCoroutine extends w5.h_2 implements D5.p_2 {
    public Object result;
    public final P5.y_2 flow;
    public final VaultFragment fragment;

    public VaultEmptyStateCoroutine(P5.y_2 coroutineScope, u5.d_2 continuation, VaultFragment vaultFragment) {
        super(2, continuation);
        this.flow = coroutineScope;
        this.fragment = vaultFragment;
    }

    @Override
    public final Object e(Object value, Object continuation) {
        VaultEmptyStateCoroutine coroutine = (VaultEmptyStateCoroutine) m(value, (u5.d_2) continuation);
        q5.s_2 unit = q5.s_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final u5.d_2 m(Object value, u5.d_2 continuation) {
        VaultEmptyStateCoroutine coroutine = new VaultEmptyStateCoroutine(this.flow, continuation, this.fragment);
        // The emitted value is carried on the new instance, because p reads it from result and not
        // from its own argument.
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public final Object p(Object obj) {
        B.e_2.J(obj);
        // Expects the emitted value to be a Map; a null emission would fail at isEmpty.
        Map map = (Map) this.result;
        Objects.toString(map);
        boolean isEmpty = map.isEmpty();
        VaultFragment vaultFragment = this.fragment;
        // A non-empty selection shows imgDelete, and an empty one hides it, so the button tracks
        // each emission.
        if (!isEmpty) {
            AppCompatImageButton appCompatImageButton = ((FragmentVaultBinding) vaultFragment.getBinding()).imgDelete;
            E5.i.d(appCompatImageButton, "imgDelete");
            ViewUtils.show(appCompatImageButton);
        } else {
            AppCompatImageButton appCompatImageButton2 = ((FragmentVaultBinding) vaultFragment.getBinding()).imgDelete;
            E5.i.d(appCompatImageButton2, "imgDelete");
            ViewUtils.hide(appCompatImageButton2);
        }
        return q5.s_2.a;
    }
}
