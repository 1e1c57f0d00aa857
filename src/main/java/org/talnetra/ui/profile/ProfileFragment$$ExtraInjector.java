/*
 * Copies the optional "friends" extra from the given source into the fragment's category field,
 * and leaves the field unchanged when the extra is absent.
 */
package org.talnetra.ui.profile;

import com.f2prateek.dart.Dart;

public class ProfileFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ProfileFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "friends");
    if (object != null) {
      target.category = (java.lang.Integer) object;
    }
  }
}
