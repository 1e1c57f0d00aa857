/*
 * Restores the optional "rates_user" extra into the fragment's user field by unwrapping the
 * Parcels wrapper that RateListFragment.newInstance(User) stores. When the extra is absent, the
 * field is left as it was.
 */
package org.talnetra.ui.profile;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.User;
import org.parceler.Parcels;

public class RateListFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, RateListFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "rates_user");
    if (object != null) {
      target.user = (User) Parcels.unwrap((Parcelable) object);
    }
  }
}
