/*
 * Holds the list of leagues read from the JSON "collection" key; only items get a Lombok getter.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

import org.talnetra.model.domain.entity.League;

public class LeaguesDto implements CollectionDto<League> {
    @Getter
    @SerializedName("collection")
    List<League> items;

    /**
     * Returns null every time, so callers get no pagination for this list.
     */
    @Override
    public Pagination getPagination() {
        return null;
    }
}
