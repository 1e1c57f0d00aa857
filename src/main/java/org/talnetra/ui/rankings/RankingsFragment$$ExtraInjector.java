/*
 * Reads the league that RankingsFragment.newInstance stored under key arg_league, unwraps it with
 * Parceler and assigns it to the fragment's league field.
 */
package org.talnetra.ui.rankings;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.League;
import org.parceler.Parcels;

public class RankingsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, RankingsFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "arg_league");
    // A missing extra is a hard failure: inject throws instead of leaving league null.
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'arg_league' for field 'league' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.league = (League) Parcels.unwrap((Parcelable) object);
  }
}
