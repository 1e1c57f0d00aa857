/*
 * Copies the required "bet" intent extra into BetDetailsActivity.bet and unwraps the Parceler
 * wrapper to get the Bet. A missing extra throws IllegalStateException instead of leaving the
 * field null.
 */
package org.talnetra.ui.bet;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Bet;
import org.parceler.Parcels;

public class BetDetailsActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final BetDetailsActivity target, Object source) {
    Object temp;
    temp = finder.getExtra(source, "bet");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'bet' for field 'bet' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.bet = (Bet) Parcels.unwrap((Parcelable) temp);
  }
}
