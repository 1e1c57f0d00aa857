/*
 * RxJava error callback that casts the object it receives to Throwable and hands it to the
 * fragment's accountDeleteFailed handler.
 */
package org.talnetra.ui.settings;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
  private final SettingsFragment fragment;

  private ErrorAction(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(SettingsFragment fragment) {
    return new ErrorAction(fragment);
  }

  @Override
  public void call(Object o) {
    fragment.accountDeleteFailed((Throwable) o);
  }
}
