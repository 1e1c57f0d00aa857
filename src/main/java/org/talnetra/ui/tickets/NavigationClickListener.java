/*
 * Toolbar navigation click handler that closes the given ticket activity by calling finish on it;
 * instances come only from the static create factory.
 */
package org.talnetra.ui.tickets;

import android.view.View;

final class NavigationClickListener implements View.OnClickListener {

	private final TicketActivity activity;

	private NavigationClickListener(TicketActivity activity) {
		this.activity = activity;
	}

	public static View.OnClickListener create(TicketActivity activity) {
		return new NavigationClickListener(activity);
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
