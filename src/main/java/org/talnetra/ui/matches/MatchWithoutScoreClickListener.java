package org.talnetra.ui.matches;

import android.view.View;

/**
 * Forwards a click to the view holder together with the subscribe listener. The holder decides
 * what the click means.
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
		holder.handleSubscribeClick(listener, v);
	}
}
