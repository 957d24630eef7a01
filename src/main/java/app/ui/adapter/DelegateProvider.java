/*
 * Function0 used as a lazy initializer for BaseFragment; kind 0 creates the AdManager from the
 * fragment's activity and injected dependencies, and every other kind returns the input method
 * manager.
 */
package app.ui.adapter;

import base.BaseFragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.ads.AdManager;

import kotlin.jvm.functions.Function0;

/**
 * BaseFragment's lazy initializers. Kind 0 builds the fragment's AdManager for its activity from the
 * injected connectivity monitor and ad preferences; kind 1 gets the input method manager.
 */
public final class DelegateProvider implements Function0 {
    public final BaseFragment fragment;
    public final int kind;

    public DelegateProvider(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BaseFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this lazy value must first be read while attached.
                return new AdManager(fragment.requireActivity(), fragment.getAlbumStorage(), fragment.getAdsPreferences());
            default:
                // Any kind other than 0 lands here, so kind 1 is not required; the cast expects
                // INPUT_METHOD_SERVICE to yield an InputMethodManager.
                return (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }
}
