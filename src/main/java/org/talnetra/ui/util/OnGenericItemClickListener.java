/*
 * Click callback that receives the clicked item itself, typed by T.
 */
package org.talnetra.ui.util;

public interface OnGenericItemClickListener<T> {
    void onItemClick(T item);
}
