/*
 * Copies the three arguments set by ChooseTeamPageFragment.newInstance into the fragment's fields.
 * The team is unwrapped from its Parceler wrapper and is left null when absent. team_count and
 * adapter_position are required: a missing one throws IllegalStateException, and any fields set
 * before the throw keep their values.
 */
package org.talnetra.ui.team;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.talnetra.model.domain.entity.Team;
import org.parceler.Parcels;

public class ChooseTeamPageFragment$$ExtraInjector {
  public static void inject(final Dart.Finder finder, final ChooseTeamPageFragment target, Object source) {
    Object value = null;

    value = finder.getExtra(source, "team");
    if (value != null) {
      target.team = (Team) Parcels.unwrap((Parcelable) value);
    }
    value = finder.getExtra(source, "team_count");
    if (value != null) {
      target.teamCount = (Integer) value;
    } else {
      throw new IllegalStateException("Required extra with key 'team_count' for field 'teamCount' was not found. If this extra is optional add '@Optional' annotation.");
    }
    value = finder.getExtra(source, "adapter_position");
    if (value != null) {
      target.adapterPosition = (Integer) value;
    } else {
      throw new IllegalStateException("Required extra with key 'adapter_position' for field 'adapterPosition' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
