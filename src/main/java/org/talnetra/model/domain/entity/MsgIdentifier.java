/*
 * Identifies a message by channel and optional conversation id, mapped from JSON by Gson and
 * parcelled field by field through MsgIdentifier$$Parcelable.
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
@AllArgsConstructor
@NoArgsConstructor
@Parcel
public class MsgIdentifier {
    String channel;
    @SerializedName("conversation_id")
    Long conversationId;
}
