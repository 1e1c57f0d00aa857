/*
 * Animation timings in milliseconds, used as Animation durations and start offsets.
 */
package org.talnetra.ui.util.animation;

public interface AnimationDuration {
    int SHORT = 100;
    int MEDIUM = 200;
    int LONG = 350;
    int VERY_LONG = 1200;
    int DEBUG = 1000;
}
