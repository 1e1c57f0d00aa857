package org.talnetra.ui.main;

import android.content.DialogInterface;

/**
 * A single shared instance holding no activity. The handler receives only the dialog and the
 * button.
 */
final class SingletonDialogClickListener implements DialogInterface.OnClickListener {
  private static final SingletonDialogClickListener INSTANCE = new SingletonDialogClickListener();

  private SingletonDialogClickListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MainActivity.onSingletonDialogClick(dialog, which);
  }
}
