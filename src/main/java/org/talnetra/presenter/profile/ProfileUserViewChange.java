/*
 * View change that holds a User fixed at creation. Applying it casts the view to
 * ProfileContract.View and calls showUser with that user; other view types fail the cast.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.BasePresenter;

final class ProfileUserViewChange implements BasePresenter.ViewChange{
    private final User user;

    private ProfileUserViewChange(User user) {
        this.user = user;
    }

    public static BasePresenter.ViewChange create(User user) {
      return new ProfileUserViewChange(user);
    }

    @Override
    public void change(Object view) {
        ((ProfileContract.View) view).showUser(user);
    }
}
