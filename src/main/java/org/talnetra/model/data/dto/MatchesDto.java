/*
 * Holds one page of matches: the JSON "collection" array fills items, and pagination carries the
 * paging data, both exposed through CollectionDto.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.ToString;

import org.talnetra.model.domain.entity.Match;

@ToString
public class MatchesDto implements CollectionDto<Match> {

  @SerializedName("collection")
  List<Match> items;
  Pagination pagination;

  @Override
  public List<Match> getItems() {
    return items;
  }

  @Override
  public Pagination getPagination() {
    return pagination;
  }
}
