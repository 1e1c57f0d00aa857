/*
 * Gives a ViewFlipper a cross-fade. The outgoing child fades out over 200 ms on an accelerating
 * curve. The incoming child waits 200 ms, then fades in over 350 ms on a decelerating curve, so
 * the two fades never overlap and the switch ends at 550 ms. Both methods set identical
 * animations: the instance one is reached through the injected singleton, and the static one is
 * called directly by the state view holders.
 */
package org.talnetra.ui.util.animation;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ViewFlipper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ViewFlipperAnim {

    @Inject
    public ViewFlipperAnim() {
    }

    public static void fadeInFadeOut(ViewFlipper viewFlipper) {
        Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setInterpolator(new DecelerateInterpolator());
        in.setStartOffset(AnimationDuration.MEDIUM);
        in.setDuration(AnimationDuration.LONG);

        Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setInterpolator(new AccelerateInterpolator());
        out.setDuration(AnimationDuration.MEDIUM);

        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);
    }

    public void fadeInOut(ViewFlipper viewFlipper) {
        Animation in = new AlphaAnimation(0.0f, 1.0f);
        in.setInterpolator(new DecelerateInterpolator());
        in.setStartOffset(AnimationDuration.MEDIUM);
        in.setDuration(AnimationDuration.LONG);

        Animation out = new AlphaAnimation(1.0f, 0.0f);
        out.setInterpolator(new AccelerateInterpolator());
        out.setDuration(AnimationDuration.MEDIUM);

        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);
    }

}
