/*
 * Adapts MatchFormationFragment to FormationCallback: each onMessage call passes the player id
 * unchanged to the fragment's onPlayerIdSelected.
 */
package org.talnetra.ui.match.formation;

final class FormationFragmentCallback implements FormationCallback {
    private final MatchFormationFragment matchFormationFragment;

    private FormationFragmentCallback(MatchFormationFragment matchFormationFragment) {
        this.matchFormationFragment = matchFormationFragment;
    }

    /**
     * Returns the interface type, so callers see only onMessage; the wrapper keeps a strong
     * reference to the fragment.
     */
    public static FormationCallback create(MatchFormationFragment matchFormationFragment) {
        return new FormationFragmentCallback(matchFormationFragment);
    }

    @Override
    public void onMessage(String playerId) {
        matchFormationFragment.onPlayerIdSelected(playerId);
    }
}
