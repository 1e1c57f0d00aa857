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
    // Void has no instances, so any non-null value here throws ClassCastException.
    fragment.accountDeleted((Void) o);
  }
}
