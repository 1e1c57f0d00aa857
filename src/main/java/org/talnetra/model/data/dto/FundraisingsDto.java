/*
 * Holds one page of fundraisings read from JSON, with the "collection" array as items, plus its
 * pagination data.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

import org.talnetra.model.domain.entity.Fundraising;

@Getter
public class FundraisingsDto implements CollectionDto<Fundraising> {
    @SerializedName("collection")
    List<Fundraising> items;
    Pagination pagination;
}
