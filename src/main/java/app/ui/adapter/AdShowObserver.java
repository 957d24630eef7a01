/*
 * Function1 that receives each dismissState value and maps its type onto the visibility of adFrame
 * and shimmer. Three outcomes are possible: loading shows both and animates, a ResultState keeps
 * the frame but removes the shimmer, and anything else hides the frame.
 */
package app.ui.adapter;

import base.BaseFragment;

import android.widget.LinearLayout;

import app.ads.AdScreen;
import app.ui.LoadingEvent;
import app.ui.ResultState;
import views.ViewUtils;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows AdManager.dismissState for one screen's native ad frame: while an ad loads the frame
 * shows its shimmer, once it has loaded the shimmer stops and goes, and on an error (or when the
 * ads are destroyed) the frame is hidden. Nothing happens once the fragment's view is gone.
 */
public final class AdShowObserver implements Function1 {
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout adFrame;
    public final BaseFragment fragment;
    public final AdScreen screen;
    public final int kind;

    public AdShowObserver(ShimmerFrameLayout shimmer, LinearLayout adFrame, BaseFragment fragment, AdScreen screen, int kind) {
        this.shimmer = shimmer;
        this.adFrame = adFrame;
        this.fragment = fragment;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        // The early return happens before any view call, so no value touches the views once
        // isFragmentActive() is false.
        if (!this.fragment.isFragmentActive()) {
            return Unit.INSTANCE;
        }
        // The frame is shown before the shimmer starts, because the frame may have been hidden by
        // an earlier error.
        if (state instanceof LoadingEvent) {
            ViewUtils.show(this.adFrame);
            ViewUtils.show(this.shimmer);
            this.shimmer.startShimmer();
        } else if (state instanceof ResultState) {
            // The shimmer is stopped before it is hidden, so no animation keeps running behind a
            // gone view.
            this.shimmer.stopShimmer();
            ViewUtils.hide(this.shimmer);
            ViewUtils.show(this.adFrame);
        } else {
            // NativeAdEvent, null and any other unmatched value take this branch, since instanceof
            // is false for null.
            this.shimmer.stopShimmer();
            ViewUtils.hide(this.adFrame);
        }
        return Unit.INSTANCE;
    }
}
