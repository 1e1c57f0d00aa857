/*
 * Reads the required "friends_category" extra into pageCategory and throws IllegalStateException
 * when it is missing. Otherwise the value is cast to Integer and auto-unboxed into the int field.
 */
package org.talnetra.ui.profile;

import com.f2prateek.dart.Dart;

// Generated code from Dart. Do not modify!
public class FriendsPageFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, org.talnetra.ui.profile.FriendsPageFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "friends_category");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'friends_category' for field 'pageCategory' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.pageCategory = (java.lang.Integer) object;
  }
}
