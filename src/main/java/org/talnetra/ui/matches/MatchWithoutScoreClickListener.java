package org.talnetra.ui.matches;

import android.view.View;

/**
 * Forwards a subscribe click to the listener with the holder's match id and the opposite of its
 * current subscription state, both read at click time.
 */
final class MatchWithoutScoreClickListener implements View.OnClickListener {

	private final MatchFlexItem.MatchWithoutScoreViewHolder holder;

	private final MatchFlexItem.OnSubscribeButtonListener listener;

	private MatchWithoutScoreClickListener(MatchFlexItem.MatchWithoutScoreViewHolder holder,
										   MatchFlexItem.OnSubscribeButtonListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	/**
	 * Callers get only the View.OnClickListener type. The constructor stays private.
	 */
	public static View.OnClickListener create(MatchFlexItem.MatchWithoutScoreViewHolder holder, MatchFlexItem.OnSubscribeButtonListener listener) {
		return new MatchWithoutScoreClickListener(holder, listener);
	}

	@Override
	public void onClick(View v) {
		listener.onClick(holder.match.getId(), !holder.subscribed);
	}
}
