// Stand-in for fisk.chipcloud.ChipCloudConfig (ChipCloud is not served).
package fisk.chipcloud;

import android.support.annotation.ColorInt;

/** How a ChipCloud's chips look and behave. */
public class ChipCloudConfig {

    ChipCloud.SelectMode selectMode = ChipCloud.SelectMode.none;
    @ColorInt int uncheckedChipColor = 0xFFE0E0E0;
    @ColorInt int uncheckedTextColor = 0xDE000000;
    boolean useInsetPadding;
    boolean showClose;
    @ColorInt int closeColor;
    long closeAnimationDuration;

    public ChipCloudConfig selectMode(ChipCloud.SelectMode selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public ChipCloudConfig uncheckedChipColor(@ColorInt int color) {
        this.uncheckedChipColor = color;
        return this;
    }

    public ChipCloudConfig uncheckedTextColor(@ColorInt int color) {
        this.uncheckedTextColor = color;
        return this;
    }

    /** Leaves a gap around each chip. */
    public ChipCloudConfig useInsetPadding(boolean useInsetPadding) {
        this.useInsetPadding = useInsetPadding;
        return this;
    }

    /** Gives every chip a close mark of this colour; a closed chip fades out over the duration. */
    public ChipCloudConfig showClose(@ColorInt int color, long animationDuration) {
        this.showClose = true;
        this.closeColor = color;
        this.closeAnimationDuration = Math.max(0, animationDuration);
        return this;
    }
}
