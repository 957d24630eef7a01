package app.profiles;

import P5.B_2;
import P5.y_2;

import androidx.lifecycle.c0_2;

import com.example.applock20.data.model.Profiles;
import com.example.applock20.ui.fragments.features.profiles.ProfileFragment;

import app.lock.viewmodel.LockRepository;
import app.lock.viewmodel.ProfileSaver;

/**
 * Runs on the fragment's scope and hands the save to a second coroutine on the repository's scope.
 * That way the save outlives the fragment once started.
 */
public final class SaveProfileCoroutine extends w5.h_2 implements D5.p_2 {
    public final ProfileFragment fragment;
    public final Profiles profile;

    public SaveProfileCoroutine(ProfileFragment fragment, Profiles profile, u5.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.profile = profile;
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        SaveProfileCoroutine coroutine = (SaveProfileCoroutine) m((y_2) obj, (u5.d_2) continuation);
        q5.s_2 unit = q5.s_2.a;
        coroutine.p(unit);
        return unit;
    }

    @Override
    public final u5.d_2 m(Object obj, u5.d_2 continuation) {
        return new SaveProfileCoroutine(this.fragment, this.profile, continuation);
    }

    @Override
    public final Object p(Object result) {
        // Rethrows if the resumed result carries a failure, before any work is done.
        B.e_2.J(result);
        LockRepository lockRepository = this.fragment.getLockRepository();
        Profiles profile = this.profile;
        B_2.o(c0_2.h(lockRepository), W5.d_2.U, null, new ProfileSaver(lockRepository, profile, null), 2);
        return q5.s_2.a;
    }
}
