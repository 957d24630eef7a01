/*
 * Shows a full-screen, cancelable dialog for entering a pattern, PIN or password, picking the
 * layout from the password_type argument. onCreate resolves the type and copies set-up flags from
 * the shared LockViewModel, onCreateView inflates the matching binding, and onViewCreated then
 * wires that binding's input listeners, so these steps depend on running in that order. Hilt
 * support is built into the class: a lazily created component manager, a wrapped context, and a
 * one-time injection of AppPreferences during attach. Bindings are held only between onCreateView
 * and onDestroyView.
 */
package app.lockscreen;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.Lazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.adapter.OwnerStoreSupplier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.ui.LockType;

import app.binding.KeyboardLockBinding;
import app.binding.PatternLockBinding;
import app.binding.SettingsPanelBinding;

import app.install.ActionClickListener;
import app.install.ActionLambda;
import app.install.PinKeypadClickListener;

import app.lock.viewmodel.LockViewModel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.itsxtt.patternlock.PatternLockView;

import views.ViewUtils;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.WeakHashMap;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import kotlin.collections.CollectionsKt;

import androidx.core.view.ViewCompat;

import app.di.AppComponentImpl;

import app.prefs.AppPreferences;

public final class LockScreenFragment extends DialogFragment implements GeneratedComponentManager {

    /**
     * Hilt context wrapper, built once by initContextWrapper and returned from getContext.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Set from the FragmentGetContextFix flag when the wrapper is built; when true, getContext
     * keeps returning the wrapper even once the base context is null.
     */
    public boolean contextWrapped;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; componentLock is the monitor for that check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    // The set-up listeners (PIN pad, password keyboard, pattern) use `injected` as "first entry
    // taken, confirm it next"; Hilt's once-per-instance injection has its own flag.
    public boolean componentInjected = false;

    public LockScreenFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Filled by injectOnce during attach; read it through getAppPreferences, which throws if
     * injection has not happened yet.
     */
    public AppPreferences appPreferences;
    /**
     * Only the binding onCreateView inflated for passwordType gets set; all three are cleared in
     * onDestroyView.
     */
    public SettingsPanelBinding pinBinding;
    public PatternLockBinding patternBinding;
    public KeyboardLockBinding passwordBinding;

    /**
     * Created through androidx's createViewModelLazy, so the instance is built or fetched on the
     * first getValue, which happens in onCreate.
     */
    @NonNull
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(LockViewModel.class),
            new OwnerStoreSupplier(this, 3),
            new OwnerStoreSupplier(this, 4),
            new OwnerStoreSupplier(this, 5)
    );

    @NonNull
    public String passwordType = "PATTERN";

    public boolean unlocked;
    /**
     * Copied from the view model once in onCreate; later changes in the view model do not update
     * these fields.
     */
    public boolean settingFromHome;
    public boolean resetting;
    public boolean changingSecret;
    public boolean askingOldSecret;

    @NonNull
    public String lastInput = "";

    @Override
    public final Context getContext() {
        // Returns null only before attach while the fix flag is off; otherwise the wrapper is
        // built on demand and returned in place of the base context.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        } else {
            initContextWrapper();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models that need injection can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    public final AppPreferences getAppPreferences() {
        final AppPreferences preferences = this.appPreferences;
        if (preferences != null) {
            return preferences;
        } else {
            // Kotlin lateinit behaviour: calling before injectOnce throws
            // UninitializedPropertyAccessException, so the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("appPreferences");
            throw null;
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; contextWrapped is fixed at the same moment, so
        // later calls change nothing.
        if (componentContext == null) {
            final Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads call this; the flag turns every call after the first into a
        // no-op, so preferences are fetched once per instance.
        if (!componentInjected) {
            componentInjected = true;
            final AppComponentImpl componentImpl =
                    (AppComponentImpl) (LockScreenFragmentInjector) generatedComponent();
            // The generated component is cast to the app's component implementation, whose
            // provider supplies the AppPreferences instance.
            appPreferences = (AppPreferences) componentImpl.appComponent.appPreferencesProvider.get();
        }
    }

    @Override
    public final void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // A first attach has no wrapper yet and passes; a later attach to a different activity
        // than the wrapper was built for fails the state check.
        boolean contextValid = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        ViewUtils.checkState(contextValid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title-less dialog using an app style resource; setCancelable lets the back key dismiss
        // the dialog.
        setStyle(STYLE_NO_TITLE, 2132017903);
        setCancelable(true);

        // requireArguments throws IllegalStateException when no arguments were given; a missing
        // password_type key yields PATTERN.
        final Bundle arguments = requireArguments();
        final String passwordTypeArgument = arguments.getString(
                "password_type",
                "PATTERN"
        );

        String resolvedType = "PATTERN";
        try {
            // valueOf is case-sensitive and throws for any name LockType lacks, e.g. an argument
            // of pin resolves only if such a constant exists; on failure resolvedType keeps
            // PATTERN.
            resolvedType = LockType.valueOf(passwordTypeArgument).typeName;
        } catch (IllegalArgumentException e) {
            // unknown type names fall back to the pattern lock
        }
        passwordType = resolvedType;

        // Each flag is unboxed from the view model's current value, so those values must already
        // be set before the dialog is created.
        settingFromHome = (Boolean) ((LockViewModel) viewModel.getValue())
                .settingFromHome.getValue();
        resetting = (Boolean) ((LockViewModel) viewModel.getValue())
                .resetting.getValue();
        // A change asks for the old secret first, so both start from the same stored value.
        changingSecret = askingOldSecret = (Boolean) ((LockViewModel) viewModel.getValue())
                .changingSecret.getValue();
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listener set-up mirrors the layout chosen in onCreateView; each branch checks its
        // binding because only that one was inflated.
        if (Intrinsics.areEqual(passwordType, "PATTERN")) {
            if (patternBinding != null) {
                final PatternLockView patternLockView = patternBinding.patternView;
                if (patternLockView != null) {
                    patternLockView.setOnPatternListener(new LogContext(this));
                }
            }
        } else if (Intrinsics.areEqual(passwordType, "PIN")) {
            if (pinBinding != null) {
                // One buffer shared by all keypad listeners and the action button, so the four
                // dots reflect how many digits it holds.
                final StringBuilder pinInput = new StringBuilder();
                final List<View> dots = CollectionsKt.listOf(new View[]{
                        pinBinding.divider1,
                        pinBinding.divider2,
                        pinBinding.divider3,
                        pinBinding.divider4
                });

                int position = 0;
                // Ten keypad labels, each given its list position, so label1 receives 0 and
                // label10 receives 9.
                for (Object item : CollectionsKt.listOf(new TextView[]{
                        pinBinding.label1,
                        pinBinding.label2,
                        pinBinding.label3,
                        pinBinding.label4,
                        pinBinding.label5,
                        pinBinding.label6,
                        pinBinding.label7,
                        pinBinding.label8,
                        pinBinding.label9,
                        pinBinding.label10
                })) {
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final TextView button = (TextView) item;
                    button.setOnClickListener(new PinKeypadClickListener(
                            position, pinInput, this, dots, 1
                    ));
                    position++;
                }

                final View actionButton = pinBinding.iconImage;
                // The action icon works on the same buffer and dots as the keypad.
                actionButton.setOnClickListener(new ActionClickListener(
                        pinInput, dots, this, 1
                ));
            }
        } else if (Intrinsics.areEqual(passwordType, "PASSWORD")) {
            if (passwordBinding != null) {
                final KeyboardLockBinding binding = passwordBinding;
                // Keys come only from the in-layout keyboard via ActionLambda; the system soft
                // keyboard is kept from opening when the field gains focus.
                binding.keyboard.setOnKeyPress(new ActionLambda(1, binding, this));
                binding.passwordInput.setShowSoftInputOnFocus(false);
            }
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Reset button and fingerprint icon are hidden in every layout; any type other than
        // PASSWORD or PIN inflates the pattern layout.
        if (Intrinsics.areEqual(this.passwordType, "PASSWORD")) {
            final KeyboardLockBinding binding = KeyboardLockBinding.inflate(inflater, container);
            ViewUtils.hide(binding.btnReset);
            ViewUtils.hide(binding.imgFingerprint);
            passwordBinding = binding;
            return binding.rootView;
        } else if (Intrinsics.areEqual(this.passwordType, "PIN")) {
            final SettingsPanelBinding binding = SettingsPanelBinding.inflate(inflater, container);
            ViewUtils.hide(binding.btnReset);
            ViewUtils.hide(binding.imgFingerprint);
            this.pinBinding = binding;
            return binding.rootView;
        } else {
            final PatternLockBinding binding = PatternLockBinding.inflate(inflater, container);
            ViewUtils.hide(binding.btnReset);
            ViewUtils.hide(binding.imgFingerprint);
            patternBinding = binding;
            return binding.rootView;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the bindings lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        this.pinBinding = null;
        this.patternBinding = null;
        this.passwordBinding = null;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
        final LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper context gives views inflated for this dialog
        // the fragment's component context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Starts from the dialog window's current attributes and sets width and height to -1,
        // MATCH_PARENT, so the dialog fills the screen.
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        final Dialog dialog = getDialog();
        layoutParams.copyFrom(dialog != null && dialog.getWindow() != null
                ? dialog.getWindow().getAttributes()
                : null);
        layoutParams.width = -1;
        layoutParams.height = -1;

        final Dialog currentDialog = getDialog();
        if (currentDialog != null) {
            final Window window = currentDialog.getWindow();
            if (window != null) {
                window.setAttributes(layoutParams);
                // The window flags are adjusted, the status bar colour set to 0 (fully
                // transparent), content laid out behind the system bars with the stable and
                // fullscreen layout flags, and the background replaced by a transparent
                // ColorDrawable.
                window.setFlags(512, 512);
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(0);

                @SuppressWarnings("deprecation")
                final int visibilityFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(visibilityFlags);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    // Tints the dots covered by the digits entered so far; the rest get no tint
    public static final void tintFilledDots(@NonNull final List<View> dots, @NonNull final StringBuilder pinInput, @NonNull final LockScreenFragment fragment) {
        // Example: with pinInput "12" and four dots, dots 0 and 1 get a white tint and dots 2 and
        // 3 get a null tint list, clearing any earlier tint; requireContext throws if the fragment
        // is detached.
        int index = 0;

        for (final View dot : dots) {
            final int currentIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            final ColorStateList colorStateList =
                    index >= pinInput.length() ? null : ColorStateList.valueOf(
                            ContextCompat.getColor(fragment.requireContext(), android.R.color.white)
                    );
            ViewCompat.setBackgroundTintList(dot, colorStateList);
            index = currentIndex;
        }
    }
}
