/*
 * Holds one page of messages that Gson reads from JSON, exposing the list and its pagination
 * through CollectionDto.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.talnetra.model.domain.entity.Message;

public class MessagesDto implements CollectionDto<Message>{
	/**
	 * The JSON key "collection" fills this list.
	 */
	@SerializedName("collection")
	List<Message> items;
	Pagination pagination;

	@Override public List<Message> getItems() {
		return items;
	}

	@Override public Pagination getPagination() {
		return pagination;
	}


}
