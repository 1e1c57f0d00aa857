// Stand-in for DiscreteScrollView's transform.DiscreteScrollItemTransformer (com.yarolegovich discretescrollview is not served).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Changes an item's look by its distance from the centre. */
public interface DiscreteScrollItemTransformer {
    /**
     * @param position distance of the item's centre from the list's centre in item widths: 0 in
     *                 the centre, -1 or 1 one item away and beyond, clamped to [-1, 1]
     */
    void transformItem(View item, float position);
}
