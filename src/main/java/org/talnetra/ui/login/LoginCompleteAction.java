package org.talnetra.ui.login;

import rx.functions.Action0;

/**
 * Rx completion callback that notifies the LoginFragment.FacebookLoginCallback it was built for.
 */
final class LoginCompleteAction implements Action0 {
  private final LoginFragment.FacebookLoginCallback target;

  private LoginCompleteAction(LoginFragment.FacebookLoginCallback target) {
    this.target = target;
  }

  public static Action0 create(LoginFragment.FacebookLoginCallback target) {
    return new LoginCompleteAction(target);
  }

  @Override
  public void call() {
    this.target.onLoginCompleted();
  }
}
