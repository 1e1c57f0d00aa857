/*
 * Routes a subscribe button press to the matches page fragment, passing the match id and the
 * requested subscription state unchanged.
 */
package org.talnetra.ui.matches;

final class MatchesPageSubscribeListener implements MatchFlexItem.OnSubscribeButtonListener {
	private final MatchesPageFragment fragment;

	private MatchesPageSubscribeListener(MatchesPageFragment fragment) {
		this.fragment = fragment;
	}

	public static MatchFlexItem.OnSubscribeButtonListener create(MatchesPageFragment fragment) {
		return new MatchesPageSubscribeListener(fragment);
	}

	@Override
	public void onClick(long itemId, boolean subscribed) {
		fragment.setMatchSubscribed(itemId, subscribed);
	}
}
