/*
 * Copies the optional bet extra into a BetsFragment, unwrapping its Parceler wrapper; without that
 * extra, the field keeps its current value.
 */
package org.talnetra.ui.bet;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Bet;
import org.parceler.Parcels;

public class BetsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, BetsFragment target, Object source) {
    Object value;

    value = finder.getExtra(source, "bet");
    if (value != null) {
      target.bet = (Bet) Parcels.unwrap((Parcelable) value);
    }
  }
}
