package org.talnetra.ui.login;

import rx.functions.Action0;

/**
 * Rx completion callback that notifies the LoginFragment$1 instance it was built for.
 */
final class LoginCompleteAction implements Action0 {
  private final LoginFragment$1 target;

  private LoginCompleteAction(LoginFragment$1 target) {
    this.target = target;
  }

  public static Action0 create(LoginFragment$1 target) {
    return new LoginCompleteAction(target);
  }

  @Override
  public void call() {
    LoginFragment$1.access$1700(this.target);
  }
}
