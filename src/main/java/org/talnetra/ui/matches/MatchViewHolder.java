/*
 * Base RecyclerView holder for a match row. It fills the team names, stage, venue and start date
 * and time, and wires the show-match button. ButterKnife binds the fields in the constructor, so a
 * subclass's bindings also run through here.
 */
package org.talnetra.ui.matches;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnGenericItemClickListener;

public class MatchViewHolder extends FlexibleViewHolder {

    @BindView(R.id.tv_first_team_name)
    TextView tvFirstTeamName;
    @BindView(R.id.tv_second_team_name)
    TextView tvSecondTeamName;
    @BindView(R.id.tv_event_stage)
    TextView stage;
    @BindView(R.id.tv_event_location)
    TextView location;
    @BindView(R.id.tv_event_date)
    TextView date;
    @BindView(R.id.tv_event_time)
    TextView time;
    @BindView(R.id.btn_event_show)
    Button showMatchBtn;

    protected final ImageLoader imageLoader;
    protected final DateFormatter formatter;

    Match match;

    public MatchViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader, DateFormatter formatter) {
        super(view, adapter);
        this.imageLoader = imageLoader;
        this.formatter = formatter;
        // This needs the itemView set by the super constructor. ButterKnife picks the binding for
        // the runtime class, so a subclass's extra views are found as well.
        ButterKnife.bind(this, itemView);
    }

    void bindMatch(Match match) {

        this.match = match;

        tvFirstTeamName.setText(match.getHomeTeam().getName());
        tvSecondTeamName.setText(match.getAwayTeam().getName());

        // The stage is hidden only when both competition and round are null. Otherwise the
        // competition takes priority, and the round is shown only when the competition is missing.
        if (match.getCompetition() == null && match.getRound() == null) {
            stage.setVisibility(View.INVISIBLE);
        }
        else {
            // the view may be recycled from a match that had no stage
            stage.setVisibility(View.VISIBLE);

            if (match.getCompetition() != null) {
                stage.setText(String.format(Locale.getDefault(), "%s", match.getCompetition()));
            }
            else if (match.getCompetition() == null && match.getRound() != null) {
                stage.setText(match.getRound());
            }
            else if (match.getRound() == null && match.getCompetition() != null) {
                stage.setText(match.getCompetition());
            }
        }

        if (match.hasLocation()) {
            location.setText(match.getVenue());
        }
        else {
            location.setText(R.string.unknown);
        }

        // Both labels come from startsAt: the date as day.month.year, and the time as an unpadded
        // hour with two-digit minutes.
        date.setText(formatter.format(match.getStartsAt(), "dd.MM.yyyy"));
        time.setText(formatter.format(match.getStartsAt(), "H:mm"));
    }

    void bindShowMatchListener(OnGenericItemClickListener<Match> listener) {
        // Nothing is attached until bindMatch has set match. The lambda reads the field when
        // clicked and calls the listener without a null check, so the listener must not be null.
        if (match != null) {
            showMatchBtn.setOnClickListener(v -> listener.onItemClick(match));
        }
    }
}
