/*
 * Runs one of two actions for ApplyThemeFragment, picked by the variant fixed at construction. One
 * just navigates back. The other saves the theme resource name from the fragment's navigation
 * arguments into shared preferences, shows a confirmation toast and then navigates back. Returning
 * Unit lets it serve as a Kotlin no-argument callback.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.applock20.ui.fragments.themes.ApplyThemeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AppPreferences;
import views.ViewUtils;

public final class ApplyThemeAction implements Function0 {

    /**
     * Selects the branch in invoke: 0 only navigates back, and every other value applies the
     * theme.
     */
    public final int variant;
    public final ApplyThemeFragment fragment;

    public ApplyThemeAction(ApplyThemeFragment applyThemeFragment, int i) {
        variant = i;
        fragment = applyThemeFragment;
    }

    // 0: go back; otherwise store the chosen theme, confirm it and go back
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                ApplyThemeFragment applyThemeFragment = fragment;
                Intrinsics.checkNotNullParameter(applyThemeFragment, "this$0");
                NavHostFragment.findNavController(applyThemeFragment).navigateUp();
                return Unit.INSTANCE;

            default:
                ApplyThemeFragment applyThemeFragment2 = fragment;
                Intrinsics.checkNotNullParameter(applyThemeFragment2, "this$0");
                AppPreferences appPreferences = applyThemeFragment2.getAppPreferences();
                // The name comes from the fragment's lazily parsed ApplyThemeFragmentArgs, so the
                // fragment must have been opened with a resource_name argument.
                String str = ((ApplyThemeFragmentArgs) applyThemeFragment2.args.getValue()).resourceName;
                Intrinsics.checkNotNullParameter(str, "value");
                SharedPreferences sharedPreferences = appPreferences.getSharedPreferences();
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "<get-sharedPreferences>(...)");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("theme_resource_name", str);
                // apply() writes to disk asynchronously, but the new value is already visible in
                // memory to readers of the same SharedPreferences before the toast and navigation.
                editor.apply();

                // requireContext throws if the fragment is not attached, so this branch must run
                // while it is attached.
                Context context = applyThemeFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                ViewUtils.showToast(context, "Successfully applied the theme.");
                NavHostFragment.findNavController(applyThemeFragment2).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
