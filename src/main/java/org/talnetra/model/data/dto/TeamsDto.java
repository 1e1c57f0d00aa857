/*
 * Holds a list of teams that Gson reads from JSON and exposes through CollectionDto.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.talnetra.model.domain.entity.Team;

public class TeamsDto implements CollectionDto<Team>{
	/**
	 * The JSON key "collection" fills this list.
	 */
	@SerializedName("collection")
	List<Team> items;
	Pagination pagination;

	@Override public List<Team> getItems() {
		return items;
	}

	@Override public Pagination getPagination() {
		return null;
	}
}
