/*
 * Holds an optional numeric id and a text content, with Lombok adding getters, equality, toString,
 * a no-arg constructor and a builder.
 */
package org.talnetra.model.domain.entity;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;

@Getter
@ToString
@EqualsAndHashCode
@NoArgsConstructor
@Parcel
public class BetOption {
    /**
     * Fields are package-private so that the parcel helper in this package can assign them
     * directly.
     */
    Long id;
    String content;

    @Builder(toBuilder = true)
    @ConstructorProperties({"id", "content"})
    public BetOption(Long id, String content) {
        this.id = id;
        this.content = content;
    }
}
