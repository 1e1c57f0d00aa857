/*
 * Copies the "bet" extra from source into UsersFragment.bet, unwrapping it with Parceler. If the
 * extra is absent, the field is left unchanged.
 */
package org.talnetra.ui.profile;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Bet;
import org.parceler.Parcels;

public class UsersFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, UsersFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "bet");
    if (value != null) {
      target.bet = (Bet) Parcels.unwrap((Parcelable) value);
    }
  }
}
