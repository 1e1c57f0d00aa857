/*
 * Common shape of paged responses: the items of one page plus its pagination data.
 */
package org.talnetra.model.data.dto;

import java.util.List;

public interface CollectionDto<T> {

	List<T> getItems();

	Pagination getPagination();
}
