/*
 * Click callback that receives the position of the clicked item rather than the item itself.
 */
package org.talnetra.ui.util;

public interface OnItemClickListener {
    void onItemClick(int position);
}
