// Stand-in for eu.davidea FlexibleAdapter's helpers.AnimatorHelper (not served for the support library).
package eu.davidea.flexibleadapter.helpers;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.support.annotation.NonNull;
import android.view.View;

import java.util.List;

/** Builds the animators that view holders hand to the adapter for scroll animation. */
public final class AnimatorHelper {

    private AnimatorHelper() {
    }

    /** Adds a scale of the view from scaleFrom up to its full size, on both axes. */
    public static void scaleAnimator(@NonNull List<Animator> animators, @NonNull View view, float scaleFrom) {
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_X, scaleFrom, 1f));
        animators.add(ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleFrom, 1f));
    }
}
