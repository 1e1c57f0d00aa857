/*
 * Holds two player ids, one for the player in and one for the player out.
 */
package org.talnetra.model.domain.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor
public class PlayerSubstitution {
    long playerInId;
    long playerOutId;
    public PlayerSubstitution() {}
}
