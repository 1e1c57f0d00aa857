/*
 * Adapts the generic item click callback to the matches page fragment. It casts the clicked item
 * to Match and asks the fragment to open it.
 */
package org.talnetra.ui.matches;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.util.OnGenericItemClickListener;

final class MatchItemClickListener implements OnGenericItemClickListener {

    private final MatchesPageFragment fragment;

    private MatchItemClickListener(MatchesPageFragment fragment) {
        this.fragment = fragment;
    }

    public static OnGenericItemClickListener create(MatchesPageFragment fragment) {
        return new MatchItemClickListener(fragment);
    }

    @Override
    public void onItemClick(Object item) {
        // An item that is not a Match fails the cast with ClassCastException.
        fragment.openMatch((Match) item);
    }
}
