/*
 * Holds one page of rates that Gson reads from JSON, exposing the list and pagination through
 * CollectionDto.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.talnetra.model.domain.entity.Rate;

public class RatesDto implements CollectionDto<Rate>{
	/**
	 * The JSON key "collection" fills this list.
	 */
	@SerializedName("collection")
	List<Rate> items;
	Pagination pagination;

	@Override public List<Rate> getItems() {
		return items;
	}

	@Override public Pagination getPagination() {
		return pagination;
	}
}
