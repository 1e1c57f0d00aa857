/*
 * Forwards each dialog button click, along with the dialog and the which-button value, to the
 * static MainActivity.onDialogClick using the activity captured at creation.
 */
package org.talnetra.ui.main;

import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {
  private final MainActivity activity;

  private DialogClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(MainActivity activity) {
    return new DialogClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    MainActivity.onDialogClick(this.activity, dialog, which);
  }
}
