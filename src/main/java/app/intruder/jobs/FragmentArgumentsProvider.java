package app.intruder.jobs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import util.HashUtil;

/**
 * Supplies the fragment's argument Bundle. Every kind behaves the same, so kind selects between
 * identical branches.
 */
public final class FragmentArgumentsProvider implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // app.ui.functions.AdCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                // The arguments must be set before the first call. A null Bundle throws
                // IllegalStateException naming the fragment instead of returning null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(HashUtil.buildMessage("Fragment ", fragment, " has null arguments"));
            }
            case 1: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(HashUtil.buildMessage("Fragment ", fragment, " has null arguments"));
            }
            case 2: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(HashUtil.buildMessage("Fragment ", fragment, " has null arguments"));
            }
            case 3: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(HashUtil.buildMessage("Fragment ", fragment, " has null arguments"));
            }
            case 4: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(HashUtil.buildMessage("Fragment ", fragment, " has null arguments"));
            }
            default: {
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException(HashUtil.buildMessage("Fragment ", fragment, " has null arguments"));
            }
        }
    }
}
