package org.talnetra.ui.settings;

import rx.functions.Action1;

final class VoidResultAction implements Action1 {
  private final SettingsFragment fragment;

  private VoidResultAction(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SettingsFragment fragment) {
    return new VoidResultAction(fragment);
  }

  @Override
  public void call(Object o) {
    // Success callback for account deletion; the Void result carries nothing.
    fragment.logoutAndRedirectToLogin();
  }
}
