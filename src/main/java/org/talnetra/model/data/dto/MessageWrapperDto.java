/*
 * Holds a single Message and lets Parceler copy it through a Parcel, with Lombok supplying the
 * accessors, builder, equality and constructors.
 */
package org.talnetra.model.data.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.talnetra.model.domain.entity.Message;
import org.parceler.Parcel;

@Getter
@EqualsAndHashCode
@Builder(toBuilder = true)
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Parcel
public class MessageWrapperDto {
	/**
	 * Package-private so the Parcelable wrapper in this package can read and set it directly.
	 */
	Message message;
}
