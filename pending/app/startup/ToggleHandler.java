package app.startup;

import androidx.lifecycle.c0_2;
import app.ui.functions.Function1;
import com.example.applock20.ui.activity.MainActivity;
import core.Unit;
import coroutines.BuildersKt;
import flow.MutableStateFlow;
import flow.StateFlowImpl;
import language.LanguageUpdateCoroutine;
import language.LanguageViewModel;
import prefs.AppPreferences;
import runtime.Intrinsics;

/**
 * Boolean callback for the main activity. Kind 0 handles the language toggle and any other kind
 * records whether the banner is allowed.
 */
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
                // A null or non-Boolean argument fails on this cast, before any state changes.
                boolean booleanValue = ((Boolean) obj).booleanValue();

                LanguageViewModel languageViewModel = (LanguageViewModel) this$0.languageViewModel.getValue();

                MutableStateFlow mutableStateFlow = (MutableStateFlow) languageViewModel.enabledState.getValue();
                Boolean valueOf = (Boolean) obj;
                ((StateFlowImpl) mutableStateFlow).setValue(valueOf);
                BuildersKt.launch(c0_2.h(languageViewModel), null, null, new LanguageUpdateCoroutine(languageViewModel, booleanValue, null), 3);
                AppPreferences appPreferences = this$0.appPreferences;
                if (appPreferences != null) {
                    // The follow-up coroutine is launched only when ads are enabled.
                    // appPreferences must be injected first or the call throws.
                    if (appPreferences.isAdsEnabled()) {
                        BuildersKt.launch(c0_2.f(this$0), null, null, new LanguageChangeCoroutine(this$0, null), 3);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
                throw null;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();

                int i = MainActivity.MODE_NONE;
                this$0.getClass();
                // Used as the banner result callback. It only records the flag and changes no
                // view.
                this$0.bannerEnabled = booleanValue2;
                return unit;
        }
    }
}
