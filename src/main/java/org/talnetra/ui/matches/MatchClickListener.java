package org.talnetra.ui.matches;

import android.view.View;

import org.talnetra.ui.util.OnGenericItemClickListener;

/**
 * Passes the match bound to the holder, read at click time, to the item listener.
 */
final class MatchClickListener implements View.OnClickListener {

	private final MatchViewHolder holder;

	private final OnGenericItemClickListener listener;

	private MatchClickListener(MatchViewHolder holder,
							   OnGenericItemClickListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	/**
	 * Construction goes through this factory because the constructor is private.
	 */
	public static View.OnClickListener create(MatchViewHolder holder, OnGenericItemClickListener listener) {
		return new MatchClickListener(holder, listener);
	}

	@Override
	public void onClick(View v) {
		listener.onItemClick(holder.match);
	}
}
