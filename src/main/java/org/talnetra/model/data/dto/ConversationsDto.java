/*
 * Holds one page of conversations read from JSON, with the "collection" array as items, plus its
 * pagination data.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

import org.talnetra.model.domain.entity.Conversation;

@Getter
public class ConversationsDto implements CollectionDto<Conversation> {
    @SerializedName("collection")
    List<Conversation> items;
    Pagination pagination;
}
