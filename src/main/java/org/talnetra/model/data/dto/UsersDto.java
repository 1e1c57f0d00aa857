/*
 * Holds one page of users that Gson reads from JSON, exposing the list and pagination through
 * CollectionDto.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.talnetra.model.domain.entity.User;

public class UsersDto implements CollectionDto<User>{
	/**
	 * The JSON key "collection" fills this list.
	 */
	@SerializedName("collection")
	List<User> items;
	Pagination pagination;

	@Override public List<User> getItems() {
		return items;
	}

	@Override public Pagination getPagination() {
		return pagination;
	}
}
