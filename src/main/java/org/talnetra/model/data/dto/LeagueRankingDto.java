/*
 * Holds the list of league team stats read from the JSON "collection" key; only items get a Lombok
 * getter.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

import org.talnetra.model.domain.entity.LeagueTeamStats;

public class LeagueRankingDto implements CollectionDto<LeagueTeamStats> {
    @Getter
    @SerializedName("collection")
    List<LeagueTeamStats> items;

    /**
     * Returns null every time, so this ranking offers no pagination to callers.
     */
    @Override
    public Pagination getPagination() {
        return null;
    }
}
