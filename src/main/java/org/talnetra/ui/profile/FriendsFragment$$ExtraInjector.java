/*
 * Copies the optional "invitations" extra from the source into the fragment's category field. When
 * the extra is absent, the field is left as it was.
 */
package org.talnetra.ui.profile;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class FriendsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, org.talnetra.ui.profile.FriendsFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "invitations");
    if (object != null) {
      target.category = (java.lang.Integer) object;
    }
  }
}
