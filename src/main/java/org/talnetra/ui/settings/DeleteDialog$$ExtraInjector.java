/*
 * Reads the "delete_dialog_message" extra from the source and stores it in DeleteDialog.message,
 * leaving the field unchanged when the extra is absent.
 */
package org.talnetra.ui.settings;

import com.f2prateek.dart.Dart;

public class DeleteDialog$$ExtraInjector {
  public static void inject(Dart.Finder finder, org.talnetra.ui.settings.DeleteDialog target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "delete_dialog_message");
    if (value != null) {
      target.message = (java.lang.String) value;
    }
  }
}
