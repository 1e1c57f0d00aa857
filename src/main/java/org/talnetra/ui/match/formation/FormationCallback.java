/*
 * Declares the one callback that receives a selected player's id.
 */
package org.talnetra.ui.match.formation;

interface FormationCallback {
    void onMessage(String playerId);
}
