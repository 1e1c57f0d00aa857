/*
 * Holds one bet as it arrives from JSON. Gson fills the fields, and SerializedName maps snake_case
 * keys such as user_id. Lombok adds constructors, getters, equality, toString and a builder. The
 * @Parcel fields are package-private so BetDto$$Parcelable can read and write them directly.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.talnetra.model.domain.entity.Vote;
import org.parceler.Parcel;
import org.threeten.bp.Instant;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@Getter
@EqualsAndHashCode
@Builder(toBuilder = true)
@Parcel
public class BetDto {
	long id;
	/**
	 * userId is an Integer, so a missing key stays null. usersCount is an int and defaults to 0.
	 */
	@SerializedName(value = "user_id") Integer userId;
	String content;
	String visibility;
	@SerializedName(value = "users_count") int usersCount;
	List<Vote> votes;
	@SerializedName(value = "my_answer") String myAnswer;
	String winning;
	@SerializedName(value = "invited_by_name") String invitedByName;
	@SerializedName(value = "created_at") Instant createdDate;
	@SerializedName(value = "updated_at") Instant updatedDate;
}
