package org.talnetra.ui.match.formation;

import android.view.View;

/**
 * Wraps a FormationCallback as a click listener; the clicked view's tag, the player id, goes to
 * the callback.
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
        callback.onMessage(String.valueOf(view.getTag()));
    }
}
