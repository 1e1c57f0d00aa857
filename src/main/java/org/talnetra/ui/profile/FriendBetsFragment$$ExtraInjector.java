/*
 * Copies the required "bets_user" argument into the fragment's user field after unwrapping the
 * Parceler wrapper. It throws IllegalStateException when the argument is absent, and the key must
 * match the one newInstance writes.
 */
package org.talnetra.ui.profile;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class FriendBetsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final org.talnetra.ui.profile.FriendBetsFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bets_user");
    if (null == value) {
      throw new IllegalStateException("Required extra with key 'bets_user' for field 'user' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.user = (org.talnetra.model.domain.entity.User) Parcels.unwrap((android.os.Parcelable) value);
  }
}
