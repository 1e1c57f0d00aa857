/*
 * Holds one page of bets from JSON. Gson fills items from the "collection" key and pagination from
 * the "pagination" key, and both are exposed through CollectionDto.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.talnetra.model.domain.entity.Bet;

public class BetsDto implements CollectionDto<Bet> {

	@SerializedName(value = "collection")
	List<Bet> items;

	Pagination pagination;

	@Override public List<Bet> getItems() {
		return items;
	}

	@Override public Pagination getPagination() {
		return pagination;
	}
}
