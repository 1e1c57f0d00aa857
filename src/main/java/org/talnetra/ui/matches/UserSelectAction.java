/*
 * Receives the loaded user and sets up the matches pager, including a club tab only when the user
 * has a team id.
 */
package org.talnetra.ui.matches;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class UserSelectAction implements Action1 {
	private final MatchesFragment fragment;

	private UserSelectAction(MatchesFragment fragment) {
		this.fragment = fragment;
	}

	public static Action1 create(MatchesFragment fragment) {
		return new UserSelectAction(fragment);
	}

	@Override
	public void call(Object o) {
		fragment.setupPager(((User) o).getTeamId() != null);
	}
}
