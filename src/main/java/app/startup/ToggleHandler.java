/*
 * Handles a Boolean for MainActivity, by kind. Kind 0 sets the language view model's enabled state
 * and launches a language update in the view model scope. During first launch it also launches
 * LanguageChangeCoroutine in the activity's lifecycle scope. Any other kind stores the value in
 * bannerEnabled, which NavigationListener reads before showing the banner container.
 * BannerAdLoader hands a kind 1 instance to ShimmerAdListener.
 */
package app.startup;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import com.example.applock20.ui.activity.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import app.lock.viewmodel.LanguageUpdateCoroutine;
import app.lock.viewmodel.LanguageViewModel;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final /* synthetic */ class ToggleHandler implements Function1 {
    public final /* synthetic */ int kind;

    public final /* synthetic */ MainActivity activity;

    public /* synthetic */ ToggleHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                // An argument that is not a Boolean throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();

                LanguageViewModel languageViewModel = this$0.getLanguageViewModel();

                MutableStateFlow mutableStateFlow = (MutableStateFlow) languageViewModel.enabledState.getValue();
                Boolean valueOf = (Boolean) obj;
                // The state flow is set synchronously, and the update coroutine is launched
                // afterwards with the same value.
                mutableStateFlow.setValue(valueOf);
                BuildersKt.launch(ViewModelKt.getViewModelScope(languageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageUpdateCoroutine(languageViewModel, booleanValue));
                AppPreferences appPreferences = this$0.appPreferences;
                if (appPreferences != null) {
                    // The follow-up coroutine is launched only while onboarding is pending.
                    // appPreferences must be injected first or the call throws.
                    if (appPreferences.isFirstLaunch()) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageChangeCoroutine(this$0));
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();

                int i = MainActivity.MODE_NONE;
                this$0.getClass();
                // Only the field is written here; no view's visibility changes in this call.
                this$0.bannerEnabled = booleanValue2;
                return unit;
        }
    }
}
