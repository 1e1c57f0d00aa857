package org.talnetra.ui.matches;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Passes clicks on a MatchesPageAdapter row to the item listener with the row's current adapter
 * position.
 */
final class MatchesPageClickListener implements View.OnClickListener {

	private final MatchesPageAdapter.MatchViewHolder holder;

	private final OnItemClickListener listener;

	private MatchesPageClickListener(MatchesPageAdapter.MatchViewHolder holder, OnItemClickListener listener) {
		this.holder = holder;
		this.listener = listener;
	}

	public static View.OnClickListener create(MatchesPageAdapter.MatchViewHolder holder, OnItemClickListener listener) {
		return new MatchesPageClickListener(holder, listener);
	}

	@Override
	public void onClick(View v) {
		listener.onItemClick(holder.getAdapterPosition());
	}
}
