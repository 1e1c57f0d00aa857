package org.talnetra.ui.matches;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.parceler.Parcels;

/**
 * Accepts an instance of {@link MatchesFragment} as the
 * {@code target} parameter to inject {@code @InjectExtra}-annotated fields on
 * {@link MatchesFragment} with extras in the provided {@code source} object.
 */
public class MatchesFragment$$ExtraInjector {

  public static void inject(Dart.Finder finder, MatchesFragment target, Object source) {
    Object value = finder.getExtra(source, "match");
    // An absent extra leaves match untouched, so it keeps its null default.
    if (null != value) {
      target.match = (Match) Parcels.unwrap((Parcelable) value);
    }
  }
}
