/*
 * Links the page fragment's eight view fields to their layout ids and routes taps on btn_team_info
 * and btn_proceed_with to onTeamInfoClicked and onProceedClicked. The two clickable views are kept
 * in fields so that unbind can detach their listeners. unbind clears every field, refuses a second
 * call, and then lets the base binding unbind.
 */
package org.talnetra.ui.team;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;
import org.talnetra.ui.BaseFragment_ViewBinding;

public class ChooseTeamPageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ChooseTeamPageFragment fragment;

  private View teamInfoView;

  private View proceedView;

  @UiThread
  public ChooseTeamPageFragment_ViewBinding(final ChooseTeamPageFragment target, View source) {
    super(target, source);

    this.fragment = target;

    View view;
    target.ivTeamCrest = Utils.findRequiredViewAsType(source, R.id.iv_team_crest, "field 'ivTeamCrest'", ImageView.class);
    target.crestBg = Utils.findRequiredViewAsType(source, R.id.iv_crest_bg, "field 'crestBg'", ImageView.class);
    target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.iv_team_logo_tx, "field 'ivTeamLogo'", ImageView.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_team_page, "field 'tvPage'", TextView.class);
    target.tvSupporters = Utils.findRequiredViewAsType(source, R.id.tv_supporters_amount, "field 'tvSupporters'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_supporters_label, "field 'tvLabel'", TextView.class);
    // btn_team_info is both a field and a click target, so the view is looked up once, cast to
    // Button for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.btn_team_info, "field 'btnTeamInfo' and method 'onTeamInfoClicked'");
    target.btnTeamInfo = Utils.castView(view, R.id.btn_team_info, "field 'btnTeamInfo'", Button.class);
    teamInfoView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // dispatched, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeamInfoClicked();
      }
    });
    target.player12Logo = Utils.findRequiredViewAsType(source, R.id.player_logo, "field 'player12Logo'", CircleImageView.class);
    // btn_proceed_with has a handler but no field, so it is found but never cast.
    view = Utils.findRequiredView(source, R.id.btn_proceed_with, "method 'onProceedClicked'");
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTeamPageFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;

    target.ivTeamCrest = null;
    target.crestBg = null;
    target.ivTeamLogo = null;
    target.tvPage = null;
    target.tvSupporters = null;
    target.tvLabel = null;
    target.btnTeamInfo = null;
    target.player12Logo = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through the anonymous listeners.
    teamInfoView.setOnClickListener(null);
    teamInfoView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;

    super.unbind();
  }
}
