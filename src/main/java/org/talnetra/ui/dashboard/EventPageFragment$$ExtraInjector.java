/*
 * Reads the "match" extra from a source through the Dart finder and, when it is present, unwraps
 * the Parceler parcelable into the fragment's match field; an absent extra leaves the field
 * untouched.
 */
package org.talnetra.ui.dashboard;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.parceler.Parcels;

public class EventPageFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, EventPageFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "match");
    if (object != null) {
      target.match = (Match) Parcels.unwrap((Parcelable) object);
    }
  }
}
