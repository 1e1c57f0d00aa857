package org.talnetra.model.data.dto;

import lombok.Getter;
import lombok.ToString;

/**
 * The "pagination" object that PaginationAddingInterceptor builds from the Total and Per-Page
 * response headers (it also writes page and totalPages, which nothing here reads).
 */
@ToString
@Getter
public class Pagination {
	int total;
	int perPage;
}
