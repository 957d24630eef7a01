package app.vault.backup;

import android.content.Context;

import com.example.applock20.ui.fragments.features.vault.VaultContentsFragment;

import ui.ViewUtils;

// Tells the user that the backup file could not be found.
public final class VaultBackupMissingCoroutine extends w5.h_2 implements D5.p_2 {
    public final VaultContentsFragment vaultFragment;

    /**
     * Arity 2 matches the scope-plus-continuation signature of e.
     */
    public VaultBackupMissingCoroutine(VaultContentsFragment vaultContentsFragment, u5.d_2 continuation) {
        super(2, continuation);
        this.vaultFragment = vaultContentsFragment;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        VaultBackupMissingCoroutine coroutine = (VaultBackupMissingCoroutine) m((P5.y_2) scope, (u5.d_2) continuation);
        q5.s_2 unit = q5.s_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final u5.d_2 m(Object value, u5.d_2 continuation) {
        return new VaultBackupMissingCoroutine(this.vaultFragment, continuation);
    }

    /**
     * Runs once per launch and only shows a toast; the context comes from requireContext, which
     * throws if the fragment is no longer attached.
     */
    @Override
    public final Object p(Object result) {
        // Rethrows a failure carried in the resumed result before touching the UI.
        B.e_2.J(result);
        VaultContentsFragment vaultContentsFragment = this.vaultFragment;
        Context requireContext = vaultContentsFragment.requireContext();
        E5.i.d(requireContext, "requireContext(...)");
        ViewUtils.showToast(requireContext, "Backup file not found!");
        return q5.s_2.a;
    }
}
