package org.talnetra.support;

import android.widget.ViewAnimator;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Replaces Robolectric's ShadowViewAnimator (set in robolectric.properties). That shadow counts the
 * shown child apart from ViewAnimator.mWhichChild, which ViewSwitcher.getNextView reads, so
 * TextSwitcher.setText always filled child 1 and every second title went to the hidden child.
 * With no methods here, the real ViewAnimator runs.
 */
@Implements(ViewAnimator.class)
public class RealViewAnimator extends ShadowViewGroup {
}
