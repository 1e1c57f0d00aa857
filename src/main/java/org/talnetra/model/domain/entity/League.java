/*
 * Holds one league's data, with Lombok supplying getters, equality, a builder and both
 * constructors; Gson fills flagUrl from the JSON key flag_url.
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

@Getter
@ToString
@EqualsAndHashCode
@Builder(toBuilder = true)
@Parcel
@AllArgsConstructor
@NoArgsConstructor
public class League {
    Long id;
    String name;
    String selected;
    @SerializedName("flag_url") String flagUrl;
}
