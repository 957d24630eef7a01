package app.vault.backup;

import com.example.applock20.ui.fragments.features.vault.VaultFragment;
import com.google.android.material.button.MaterialButton;

import app.ads.AdManager;
import base.BaseFragment;
import databinding.FragmentVaultBinding;
import ui.ViewUtils;

public final class VaultFragmentClickAction implements D5.a_2 {
    public final int index;
    public final VaultFragment owner;

    public VaultFragmentClickAction(VaultFragment vaultFragment, int index) {
        this.index = index;
        this.owner = vaultFragment;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                VaultFragment vaultFragment = this.owner;
                E5.i.e(vaultFragment, "this$0");
                // Each branch acts only while the current destination is the vault screen, so taps
                // arriving after navigation has already moved on are ignored.
                V0.x_2 entry = M1.f_2.q(vaultFragment).b.g();
                if (entry != null && entry.T.b == 2131362587) {
                    M1.f_2.q(vaultFragment).d();
                }
                return q5.s_2.a;
            case 1:
                VaultFragment vaultFragment2 = this.owner;
                E5.i.e(vaultFragment2, "this$0");
                V0.x_2 entry2 = M1.f_2.q(vaultFragment2).b.g();
                if (entry2 != null && entry2.T.b == 2131362587) {
                    // The ad callback re-enters this class with index 3, which performs the
                    // navigation once the ad finishes.
                    AdManager.showHomeAd(vaultFragment2.getHostActivity(), new VaultFragmentClickAction(vaultFragment2, 3));
                }
                return q5.s_2.a;
            case 2:
                BaseFragment baseFragment = this.owner;
                E5.i.e(baseFragment, "this$0");
                // Toggles btnSelect visibility on each call.
                if (((FragmentVaultBinding) baseFragment.getBinding()).btnSelect.isShown()) {
                    MaterialButton materialButton = ((FragmentVaultBinding) baseFragment.getBinding()).btnSelect;
                    E5.i.d(materialButton, "btnSelect");
                    ViewUtils.hide(materialButton);
                } else {
                    MaterialButton materialButton2 = ((FragmentVaultBinding) baseFragment.getBinding()).btnSelect;
                    E5.i.d(materialButton2, "btnSelect");
                    ViewUtils.show(materialButton2);
                }
                return q5.s_2.a;
            default:
                VaultFragment vaultFragment3 = this.owner;
                E5.i.e(vaultFragment3, "this$0");
                V0.x_2 entry3 = M1.f_2.q(vaultFragment3).b.g();
                if (entry3 != null && entry3.T.b == 2131362587) {
                    // Checked again because the destination may have changed while the ad was
                    // showing.
                    M1.f_2.q(vaultFragment3).c(new V0.a_2(2131361886));
                }
                return q5.s_2.a;
        }
    }
}
