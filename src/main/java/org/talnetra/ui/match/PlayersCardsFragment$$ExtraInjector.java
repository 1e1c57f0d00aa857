/*
 * Copies fragment arguments into PlayersCardsFragment's fields through a Dart finder: match and
 * showHomeTeam are required and throw IllegalStateException when absent, while selectedPlayer is
 * set only if present.
 */
package org.talnetra.ui.match;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.parceler.Parcels;

public class PlayersCardsFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final PlayersCardsFragment target, Object source) {
    Object view;
    view = finder.getExtra(source, "match");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'match' for field 'match' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The stored value must be a Parceler-wrapped Parcelable, since it is cast and unwrapped.
    target.match = (Match) Parcels.unwrap((Parcelable) view);
    view = finder.getExtra(source, "showHomeTeam");
    if (view == null) {
      throw new IllegalStateException("Required extra with key 'showHomeTeam' for field 'showHomeTeam' was not found. If this extra is optional add '@Optional' annotation.");
    }
    // The extra must have been stored as a boolean, since it is cast straight to Boolean.
    target.showHomeTeam = (Boolean) view;

    view = finder.getExtra(source, "selectedPlayer");
    // When absent, selectedPlayer keeps its existing value.
    if (view != null) {
      target.selectedPlayer = (Player) Parcels.unwrap((Parcelable) view);
    }
  }
}
