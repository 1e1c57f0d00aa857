/*
 * Wraps one Message read from the JSON "message" key, with Lombok members and @Parcel so
 * IncomingMessageDto$$Parcelable can carry it.
 */
package org.talnetra.model.data.dto;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.talnetra.model.domain.entity.Message;
import org.parceler.Parcel;

@Getter
@ToString
@EqualsAndHashCode
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class IncomingMessageDto {
    @SerializedName("message") Message message;
}
