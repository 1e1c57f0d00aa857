/*
 * User profile record that Gson maps from snake_case JSON keys and Parceler carries through
 * User2$$Parcelable; Lombok adds the rest.
 */
package org.talnetra.model.domain.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;

@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Builder(toBuilder = true)
@Parcel
public class User2 {

    @Getter
    Long id;

    @Getter
    @SerializedName("first_name")
    String firstName;

    @Getter
    @SerializedName("last_name")
    String lastName;

    @Getter
    @SerializedName("avatar_url")
    String avatarUrl;

    /**
     * Boolean rather than boolean, so an absent value stays null and is parcelled as a -1 marker.
     */
    @Getter
    Boolean online;

}
