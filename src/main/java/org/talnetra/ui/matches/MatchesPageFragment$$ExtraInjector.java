/*
 * Copies the fragment's arguments into its fields. "category" is required and read as an Integer.
 * "match" is optional and is unwrapped from its Parcelable wrapper. A missing category throws
 * before any field is set; a missing match leaves that field unchanged.
 */
package org.talnetra.ui.matches;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Match;
import org.parceler.Parcels;

public class MatchesPageFragment$$ExtraInjector {
    public static void inject(Dart.Finder finder, MatchesPageFragment target, Object source) {
        Object value = null;
        value = finder.getExtra(source, "category");
        if (null == value) {
            throw new IllegalStateException("Required extra with key 'category' for field 'matchCategory' was not found. If this extra is optional add '@Optional' annotation.");
        }
        // newInstance stores the category with putInt, and a Bundle returns that value boxed as an
        // Integer, so this cast matches.
        target.matchCategory = (java.lang.Integer) value;
        value = finder.getExtra(source, "match");
        if (null != value) {
            // Parcels.unwrap reverses the Parcels.wrap that newInstance applied to the match.
            target.match = (org.talnetra.model.domain.entity.Match) Parcels.unwrap((Parcelable) value);
        }
    }
}
