/*
 * Callbacks the state adapter uses to reload a page or fetch the next one.
 */
package org.talnetra.ui.util.flex;

public interface FlexStatePresenter {
    void refresh(int pageNum);

    void loadMore(int pageNum);
}
