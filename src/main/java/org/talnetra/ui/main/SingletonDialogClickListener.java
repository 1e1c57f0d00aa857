package org.talnetra.ui.main;

import android.content.DialogInterface;

/**
 * A single shared instance holding no activity. A click only lets the dialog close.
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
    // Same step as MainActivity's inline negative-button listener: nothing beyond closing the dialog.
  }
}
