/*
 * Reads the arguments of a BetsPageFragment: the optional bet, unwrapped from its Parceler wrapper
 * when present, and the required category.
 */
package org.talnetra.ui.bet;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Bet;
import org.parceler.Parcels;

public class BetsPageFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, BetsPageFragment target, Object source) {
    Object value;

    value = finder.getExtra(source, "bet");
    if (value != null) {
      target.bet = (Bet) Parcels.unwrap((Parcelable) value);
    }

    value = finder.getExtra(source, "category");
    // A missing category throws, so every BetsPageFragment needs a category argument; both
    // newInstance methods set one.
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'category' for field 'betCategory' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The value stored by putInt is assigned to the Integer field as a boxed value.
    target.betCategory = (Integer) value;
  }
}
