/*
 * Copies the optional "fundraising" extra from the source into the fragment, unwrapping it from
 * its Parceler Parcelable; when the extra is absent the field is left untouched.
 */
package org.talnetra.ui.dashboard;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Fundraising;
import org.parceler.Parcels;

public class FundraisingPageFragment$$ExtraInjector {

  public static void inject(Dart.Finder finder, final FundraisingPageFragment target, Object source) {
    Object
        extra =
        finder.getExtra(source, "fundraising");
    if (extra != null) {
      target.fundraising = (Fundraising) Parcels.unwrap(
          (Parcelable) extra);
    }
  }
}
