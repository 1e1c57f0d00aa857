/*
 * Adapts the settings fragment to its delete listener interface, so each deleteAccount call goes
 * straight to the fragment's requestAccountDeletion.
 */
package org.talnetra.ui.settings;

final class DeleteAccountListener implements SettingsFragment.OnDeleteListener {
  private final SettingsFragment fragment;

  private DeleteAccountListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static SettingsFragment.OnDeleteListener create(SettingsFragment fragment) {
    return new DeleteAccountListener(fragment);
  }

  @Override
  public void deleteAccount() {
    fragment.requestAccountDeletion();
  }
}
