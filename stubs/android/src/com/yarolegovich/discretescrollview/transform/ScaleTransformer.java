// Stand-in for DiscreteScrollView's transform.ScaleTransformer (com.yarolegovich discretescrollview is not served).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Scales the centred item to the maximum scale and items one width away to the minimum. */
public class ScaleTransformer implements DiscreteScrollItemTransformer {

    private final float minScale;
    private final float maxScale;

    private ScaleTransformer(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    @Override
    public void transformItem(View item, float position) {
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        // The pivot is always fixed at the item's centre in this stub; the library's builder also
        // lets callers choose the pivot, with the centre as its default.
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private float minScale = 0.8f;
        private float maxScale = 1f;

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setMaxScale(float maxScale) {
            this.maxScale = maxScale;
            return this;
        }

        public ScaleTransformer build() {
            return new ScaleTransformer(minScale, maxScale);
        }
    }
}
