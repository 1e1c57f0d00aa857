package org.talnetra.ui.team;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import org.talnetra.R;

/**
 * Information about the team, opened from a team page. ChooseTeamPageFragment adds it over the
 * activity content with a back-stack entry, so it is shown embedded rather than as a dialog
 * window.
 */
public class TeamDetailsDialogFragment extends DialogFragment {

    public static TeamDetailsDialogFragment newInstance() {
        return new TeamDetailsDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_details_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_team_info_close)
    void onCloseClicked() {
        // Embedded, it leaves the way Back does, through the back-stack entry it was added with.
        if (getShowsDialog()) {
            dismiss();
        } else {
            getFragmentManager().popBackStack();
        }
    }
}
