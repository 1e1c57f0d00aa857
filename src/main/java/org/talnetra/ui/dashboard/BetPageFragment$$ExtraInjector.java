/*
 * Reads the "bet" extra from a source through the Dart finder and, when it is present, unwraps the
 * Parceler parcelable into the fragment's bet field; an absent extra leaves the field untouched.
 */
package org.talnetra.ui.dashboard;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Bet;
import org.parceler.Parcels;

public class BetPageFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, BetPageFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "bet");
    if (object != null) {
      target.bet = (Bet) Parcels.unwrap((Parcelable) object);
    }
  }
}
