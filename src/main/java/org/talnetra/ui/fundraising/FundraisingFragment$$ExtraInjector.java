/*
 * Copies the required "fundraising" extra from a source into a FundraisingFragment: the finder
 * looks the key up, a missing value stops with IllegalStateException, and a present value is
 * unwrapped from its Parceler wrapper.
 */
package org.talnetra.ui.fundraising;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Fundraising;
import org.parceler.Parcels;

public class FundraisingFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final FundraisingFragment target, Object source) {
    Object value = finder.getExtra(source, "fundraising");
    if (value == null) {
      throw new IllegalStateException("Required extra with key 'fundraising' for field 'fundraising' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.fundraising = (Fundraising) Parcels.unwrap((Parcelable) value);

  }
}
