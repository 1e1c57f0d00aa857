package org.talnetra.ui.match.formation;

import android.view.View;

/**
 * Wraps a FormationCallback as a click listener; the callback and the clicked view go to
 * access$1200.
 */
final class PlayerClickListener implements View.OnClickListener {
    private final FormationCallback callback;

    private PlayerClickListener(FormationCallback callback) {
        this.callback = callback;
    }

    public static View.OnClickListener create(FormationCallback callback) {
        return new PlayerClickListener(callback);
    }

    @Override
    public void onClick(View view) {
        FormationAdapter.PlayerViewHolder.access$1200(callback, view);
    }
}
