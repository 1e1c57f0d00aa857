/*
 * View contract for paged lists: set up pagination, show first or further items, or report an
 * error.
 */
package org.talnetra.ui.util.flex;

import java.util.List;

import org.talnetra.model.data.dto.Pagination;

public interface FlexStateView<T> {
    void setupPagination(Pagination paginationContainer);

    void showItems(List<T> items);

    void showMoreItems(List<T> moreItems);

    void showError(String message);
}
