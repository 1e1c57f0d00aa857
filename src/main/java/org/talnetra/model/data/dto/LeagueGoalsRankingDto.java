/*
 * Holds the list of league player stats read from the JSON "collection" key; only items get a
 * Lombok getter.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

import org.talnetra.model.domain.entity.LeaguePlayerStats;

public class LeagueGoalsRankingDto implements CollectionDto<LeaguePlayerStats> {
    @Getter
    @SerializedName("collection")
    List<LeaguePlayerStats> items;

    /**
     * Returns null every time, so callers must treat this list as having no pagination.
     */
    @Override
    public Pagination getPagination() {
        return null;
    }
}
