/*
 * Click callback for the overlay's lock button. Its only constructor fixes kind at 0, so invoke
 * launches a LockAppTask on the IO dispatcher in the service's lifecycle scope, passing the
 * captured context, service and package string. The fields are typed Object and cast back to their
 * concrete types inside invoke.
 */
package app.install;


import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.example.applock20.service.AppLockerService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Objects;

public final class LockClickHandler implements Function0 {
    public final int kind;
    public final Object context;
    public final Object service;
    public final Object text;


    public LockClickHandler(AppLockerService appLockerService, String str, Context context) {
        // kind picks the branch in invoke; 0 is the lock launch.
        this.kind = 0;
        this.service = appLockerService;
        this.text = str;
        this.context = context;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AppLockerService appLockerService = (AppLockerService) this.service;
                int curTag = AppLockerService.REQUEST_CODE;
                // Launching in the service's lifecycleScope cancels the job when the service
                // reaches DESTROYED, and the IO dispatcher keeps the lock work off the main
                // thread. The null continuation is used because LockAppTask starts as a new
                // coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(appLockerService), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LockAppTask((Context) this.context, (AppLockerService) this.service, (String) this.text, (Continuation) null));
                return unit;
            // No branch exists for any kind other than 0, so any other value just returns Unit.
            default:
                return unit;
        }
    }
}
