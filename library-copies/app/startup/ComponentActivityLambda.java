/*
 * Returns, by a kind number fixed at construction, one value tied to a ComponentActivity. The
 * values are view-model factories, stores and creation extras, a saved-state factory, a
 * fully-drawn reporter, or a back-press dispatcher. Kind 8 builds the reporter with a kind 7
 * instance as its callback, so a report of fully drawn comes back through this class.
 */
package app.startup;

import activitykit.ComponentActivity;
import activitykit.ComponentActivityRunnable;
import activitykit.FullyDrawnReporter;
import activitykit.OnBackPressedDispatcher;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.SavedStateViewModelFactory;
import app.ui.functions.AdCallback;
import callbacks.OnBackInvokedCallbackAdapter;
import core.Unit;
import runtime.Intrinsics;
import runtime.Lambda;
import support.DispatchRunnable;

public final /* synthetic */ class ComponentActivityLambda extends Lambda implements AdCallback {
    /**
     * Selects the branch of invoke. Values 0 to 8 have their own cases, and any other value,
     * negatives included, builds the back-press dispatcher.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ ComponentActivity activity;

    public /* synthetic */ ComponentActivityLambda(ComponentActivity componentActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = componentActivity;
    }

    // Each kind supplies one lazily created part of the activity
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                // Kinds 3 to 5 return the same three values as kinds 0 to 2.
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                ComponentActivity componentActivity = this.activity;
                // A null intent gives the factory null extras instead of the launch extras.
                return new SavedStateViewModelFactory(componentActivity.getApplication(), componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null);
            case 7:
                // Kind 7 runs only for its side effect and returns Unit. Kind 8 passes such an
                // instance to the reporter.
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 8:
                ComponentActivity componentActivity2 = this.activity;
                return new FullyDrawnReporter(componentActivity2.fullyDrawnExecutor, new ComponentActivityLambda(componentActivity2, 7));
            default:
                final ComponentActivity componentActivity3 = this.activity;
                // The dispatcher wraps a ComponentActivityRunnable of kind 1 built around the same
                // activity.
                OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new ComponentActivityRunnable(componentActivity3, 1));
                // Below API 33 the dispatcher is returned without the platform back-callback
                // wiring.
                if (Build.VERSION.SDK_INT >= 33) {
                    // On the main thread the adapter is added to the context helper at once. From
                    // any other thread, a DispatchRunnable of kind 17 holding the activity and
                    // dispatcher is posted to the main looper, so the dispatcher may be returned
                    // before that work runs.
                    if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        componentActivity3.getClass();
                        final OnBackInvokedCallbackAdapter onBackInvokedCallbackAdapter = new OnBackInvokedCallbackAdapter(1, onBackPressedDispatcher, componentActivity3);
                        componentActivity3.contextHelper.addListener(onBackInvokedCallbackAdapter);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(17, componentActivity3, onBackPressedDispatcher));
                    }
                }
                return onBackPressedDispatcher;
        }
    }
}
