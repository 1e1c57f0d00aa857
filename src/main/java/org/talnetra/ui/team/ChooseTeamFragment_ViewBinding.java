/*
 * Binds the fragment's teamsViewPager field to the hicvp_teams view in the inflated layout and
 * clears the field on unbind, after which the base binding runs its own unbind.
 */
package org.talnetra.ui.team;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class ChooseTeamFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChooseTeamFragment fragment;

  @UiThread
  public ChooseTeamFragment_ViewBinding(ChooseTeamFragment target, View source) {
    super(target, source);

    this.fragment = target;

    // Throws if the layout lacks this id or the view found there is not a
    // HorizontalInfiniteCycleViewPager.
    target.teamsViewPager = Utils.findRequiredViewAsType(source, R.id.hicvp_teams, "field 'teamsViewPager'", HorizontalInfiniteCycleViewPager.class);
  }

  @Override
  public void unbind() {
    ChooseTeamFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    target.teamsViewPager = null;

    super.unbind();
  }
}
