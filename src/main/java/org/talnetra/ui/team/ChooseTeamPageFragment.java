/*
 * Renders one page of the team chooser: a team's artwork, its supporter count and a position
 * label, plus buttons to pick the team or open its details. newInstance packs the team, position
 * and count into arguments, onCreate restores them with Dart, and onCreateView binds the views and
 * fills them, so onCreate must run first. Picking a team goes to the presenter, which answers
 * through showLeagueChoosing. What happens next depends on whether the host activity is a
 * LoginActivity.
 */
package org.talnetra.ui.team;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.team.ChooseTeamPageContract;
import org.talnetra.presenter.team.ChooseTeamPagePresenter;
import org.talnetra.ui.BaseFragment;
import org.talnetra.ui.league.LeagueChooseFragment;
import org.talnetra.ui.login.LoginActivity;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class ChooseTeamPageFragment extends BaseFragment implements ChooseTeamPageContract.View,PresenterOwner{
    @Inject
    ImageLoader imageLoader;

    @Inject
    ChooseTeamPagePresenter presenter;

    @Inject
    SharedPreferences sharedPreferences;

    @BindView(R.id.iv_team_crest)
    ImageView ivTeamCrest;

    @BindView(R.id.iv_crest_bg)
    ImageView crestBg;

    @BindView(R.id.iv_team_logo_tx)
    ImageView ivTeamLogo;

    @BindView(R.id.tv_team_page)
    TextView tvPage;

    @BindView(R.id.tv_supporters_amount)
    TextView tvSupporters;

    @BindView(R.id.tv_supporters_label)
    TextView tvLabel;

    @BindView(R.id.btn_team_info)
    Button btnTeamInfo;

    @BindView(R.id.player_logo)
    CircleImageView player12Logo;


    @InjectExtra("team")
    @Optional
    Team team;

    @InjectExtra("team_count")
    int teamCount;

    @InjectExtra("adapter_position")
    int adapterPosition;

    public static ChooseTeamPageFragment newInstance(Team team, int adapterPosition, int teamCount) {
        Bundle args = new Bundle();
        args.putParcelable("team", Parcels.wrap(team));
        args.putInt("adapter_position", adapterPosition);
        args.putInt("team_count", teamCount);
        ChooseTeamPageFragment fragment = new ChooseTeamPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills team, teamCount and adapterPosition from the arguments, and throws if either int
        // is missing.
        Dart.inject(this,getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.choose_team_item, container, false);
        ButterKnife.bind(this, v);

        // The first page shows fixed crest and logo drawables and hides the player logo. Every
        // later page hides the crest and its background and shows a different logo, with the
        // player logo visible.
        if (adapterPosition == 0) {
            imageLoader.load(getContext(), R.drawable.logo_jagiellonia, ivTeamCrest);
            imageLoader.load(getContext(), R.drawable.jagiellonia_tx, ivTeamLogo);
            player12Logo.setVisibility(View.INVISIBLE);

        }
        else {
            ivTeamCrest.setVisibility(View.INVISIBLE);
            crestBg.setVisibility(View.INVISIBLE);
            imageLoader.load(getContext(), R.drawable.inny_klub_txt, ivTeamLogo);
            player12Logo.setVisibility(View.VISIBLE);
        }
        // For a negative users count the number is blanked, the label is replaced with
        // other_team_msg, and the info button is hidden and made unclickable.
        if (team.getUsersCount() >= 0) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setGroupingSeparator(' ');
            // Groups digits in threes with a space as the separator, so 1234567 is shown as 1 234
            // 567.
            DecimalFormat format = new DecimalFormat("###,###,###", symbols);
            tvSupporters.setText(format.format(team.getUsersCount()));
        }
        else {
            tvSupporters.setText("");
            tvLabel.setText(R.string.other_team_msg);
            btnTeamInfo.setVisibility(View.INVISIBLE);
            btnTeamInfo.setClickable(false);
        }
        // Shows the one-based position over the total; adapterPosition 2 with teamCount 5 gives
        // 3/5.
        tvPage.setText(String.format(Locale.getDefault(), "%d/%d", adapterPosition + 1, teamCount));
        return v;
    }

    @Override
    public void injectDependencies() {
        App.getDependencies(getContext()).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this,presenter);
    }

    /**
     * Shows the LoginActivity overlay while the presenter assigns the team. addFragment hides it
     * again once showLeagueChoosing adds the next screen.
     */
    @OnClick(R.id.btn_proceed_with)
    void onProceedClicked() {
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).overlayVisibility(View.VISIBLE);
        }
        presenter.assignTeamToUser(team);
    }

    @OnClick(R.id.btn_team_info)
    void onTeamInfoClicked() {
        addFragment(TeamDetailsDialogFragment.newInstance());
    }

    /**
     * Inside LoginActivity the league chooser is added on top. Elsewhere the back stack of the
     * parent fragment's manager is popped, and no overlay needs hiding because one was only shown
     * under LoginActivity.
     */
    @Override
    public void showLeagueChoosing() {

        if (getActivity() instanceof LoginActivity) {
            addFragment(LeagueChooseFragment.newInstance());
        }
        else {
            getParentFragment().getFragmentManager().popBackStack();
        }
    }

    /**
     * Adds the fragment with a fade over the whole activity content and pushes it onto the back
     * stack, so Back removes it again.
     */
    private void addFragment(Fragment fragment) {
        if (getActivity() instanceof LoginActivity) {
            ((LoginActivity) getActivity()).overlayVisibility(View.GONE);
        }
        getActivity().getSupportFragmentManager().beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
