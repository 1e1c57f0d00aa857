/*
 * Holds one page of team stats for the FIFA ranking read from JSON, with the "collection" array as
 * items, plus pagination.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

import org.talnetra.model.domain.entity.FifaTeamStats;

@Getter
public class FifaRankingDto implements CollectionDto<FifaTeamStats> {
    @SerializedName("collection")
    List<FifaTeamStats> items;
    Pagination pagination;
}
