/*
 * Feeds a RecyclerView with match rows. setData replaces the held list and asks for a full redraw.
 * For each position, getItemViewType maps the match to a type number, onCreateViewHolder picks a
 * holder class for that number, and onBindViewHolder fills the holder from the match and attaches
 * the click listener. All holders share one base bind that fills team names, stage, venue and
 * start date and time; the two subclasses add score selectors with team crests, using the
 * ImageLoader and DateFormatter handed down from the adapter.
 */
package org.talnetra.ui.matches;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.match.ScoreSelectorView;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;
import org.talnetra.ui.util.TimeUtils;

public class MatchesPageAdapter extends RecyclerView.Adapter<MatchesPageAdapter.MatchViewHolder> {
    private final TimeUtils timeUtils;
    private final ImageLoader imageLoader;
    private final DateFormatter dateFormatter;
    /**
     * The adapter owns this copy of the rows; setData copies into it rather than keeping the
     * caller's list, so later changes to the caller's list do not reach the adapter until setData
     * runs again.
     */
    private final List<Match> matches;
    /**
     * This listener is passed to each holder at bind time, so setting a new listener reaches a row
     * only when that row is bound again.
     */
    private OnItemClickListener onItemClickListener;

    @Inject
    public MatchesPageAdapter(TimeUtils timeUtils, ImageLoader imageLoader, DateFormatter formatter) {
        this.timeUtils = timeUtils;
        this.imageLoader = imageLoader;
        this.dateFormatter = formatter;
        this.matches = new LinkedList<>();
    }

    @Override
    public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        MatchViewHolder holder;
        View view;
        // viewType comes from getItemViewType: 0 means not yet started, 1 ongoing and 2 finished;
        // types 1 and 2 share the holder that shows a score.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_item_with_score, parent, false);
                holder = new MatchWithoutScoreViewHolder(view, imageLoader, dateFormatter);
                break;
            case 1:
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_item_with_score, parent, false);
                holder = new MatchWithScoreViewHolder(view, imageLoader, dateFormatter);
                break;
            // Reached only for a value other than 0, 1 or 2, and viewTypeOf produces none.
            default: throw new RuntimeException("Unrecognised match type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MatchViewHolder holder, int position) {
        // position indexes the owned list, so it must be below getItemCount; LinkedList.get walks
        // the list, so the cost grows with the position.
        holder.bind(matches.get(position));
        // The listener is reattached on every bind because holders are recycled between positions.
        holder.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public int getItemViewType(int position) {
        return viewTypeOf(matches.get(position));
    }

    public void setData(List<Match> matches) {
        // The list is cleared and filled in place, keeping the same list object;
        // notifyDataSetChanged then redraws every row, since no finer change notices are sent.
        this.matches.clear();
        this.matches.addAll(matches);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int viewTypeOf(Match match) {
        // Ongoing is checked first, so a match reporting both ongoing and finished gives 1; a
        // match reporting neither gives 0.
        return match.isOngoing() ? 1 : (match.isFinished() ? 2 : 0);
    }

    /**
     * Base holder for all rows; both subclasses call its bind first and then fill their own views.
     */
    static class MatchViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_first_team_name)
        TextView tvFirstTeamName;

        @BindView(R.id.tv_second_team_name)
        TextView tvSecondTeamName;

        @BindView(R.id.tv_event_stage) TextView stage;
        @BindView(R.id.tv_event_location) TextView location;
        @BindView(R.id.tv_event_date) TextView date;
        @BindView(R.id.tv_event_time) TextView time;

        protected final ImageLoader imageLoader;
        protected final DateFormatter dateFormatter;

        public MatchViewHolder(View itemView, ImageLoader imageLoader, DateFormatter formatter) {
            super(itemView);
            this.imageLoader = imageLoader;
            this.dateFormatter = formatter;
        }

        void bind(Match match) {
            tvFirstTeamName.setText(match.getHomeTeam().getName());
            tvSecondTeamName.setText(match.getAwayTeam().getName());

            // Both competition and round are needed to build the "competition - round" text.
            if (match.getCompetition() != null && match.getRound() != null) {
                stage.setText(String.format(Locale.getDefault(), "%s - %s", match.getCompetition(), match.getRound()));
                stage.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the row's layout space. Because holders are
                // recycled, visibility must be set on both branches.
                stage.setVisibility(View.INVISIBLE);
            }

            if (match.hasLocation()) {
                location.setText(match.getVenue());
            } else {
                // Falling back to a string resource ensures that a recycled row never keeps the
                // previous match's venue.
                location.setText(R.string.unknown);
            }

            // Both views format the same start time with different patterns; a start at five past
            // nine in the morning shows as 9:05, because H has no leading zero while dd and MM pad
            // to two digits.
            date.setText(dateFormatter.format(match.getStartsAt(), "dd.MM.yyyy"));
            time.setText(dateFormatter.format(match.getStartsAt(), "H:mm"));

        }

        void setOnItemClickListener(OnItemClickListener listener) {
            // getAdapterPosition is read when the click happens, so the listener gets the row's
            // current position after items move; it returns RecyclerView.NO_POSITION while the row
            // is being removed.
            itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition()));
        }
    }

    /**
     * Holder for ongoing and finished matches, view types 1 and 2.
     */
    static class MatchWithScoreViewHolder extends MatchViewHolder {
        @BindView(R.id.first_team_score_selector)
        ScoreSelectorView firstTeamSelector;
        @BindView(R.id.second_team_score_selector)
        ScoreSelectorView secondTeamSelector;
        /**
         * This field hides the parent's time field: the parent's bind writes the start time into
         * tv_event_time, while this class writes into match_time.
         */
        @BindView(R.id.match_time) TextView time;

        MatchWithScoreViewHolder(View itemView, ImageLoader imageLoader, DateFormatter formatter) {
            super(itemView, imageLoader, formatter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Match match) {
            super.bind(match);

            // Clicks on the selectors are removed on every bind, so a recycled holder keeps no
            // handler from an earlier use.
            firstTeamSelector.removeOnClickListener();
            secondTeamSelector.removeOnClickListener();

            firstTeamSelector.setScore(match.getHomeGoals());
            secondTeamSelector.setScore(match.getAwayGoals());

            imageLoader.load(itemView.getContext(), match.getHomeTeam().getPhoto(), firstTeamSelector.getTeamLogo(), R.drawable.ic_default_crest);
            imageLoader.load(itemView.getContext(), match.getAwayTeam().getPhoto(), secondTeamSelector.getTeamLogo(), R.drawable.ic_default_crest);

            // Every row of type 1 or 2 passes this check; if it failed, the time view would keep
            // its earlier text.
            if (match.isOngoing() || match.isFinished()) {
                time.setText(match.getCurrentTime());
            }
        }
    }

    /**
     * Holder for matches not yet started (view type 0); it uses the score selectors for team
     * crests while clearing their scores.
     */
    static class MatchWithoutScoreViewHolder extends MatchViewHolder {
        @BindView(R.id.first_team_score_selector)
        ScoreSelectorView firstTeamSelector;
        @BindView(R.id.second_team_score_selector)
        ScoreSelectorView secondTeamSelector;

        MatchWithoutScoreViewHolder(View itemView, ImageLoader imageLoader, DateFormatter formatter) {
            super(itemView, imageLoader, formatter);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(Match match) {
            super.bind(match);

            firstTeamSelector.removeOnClickListener();
            secondTeamSelector.removeOnClickListener();

            // Scores are removed rather than set, and this runs on every bind, so a recycled
            // selector shows no earlier score.
            firstTeamSelector.removeScore();
            secondTeamSelector.removeScore();

            imageLoader.load(itemView.getContext(), match.getHomeTeam().getPhoto(), firstTeamSelector.getTeamLogo(),R.drawable.ic_default_crest);
            imageLoader.load(itemView.getContext(), match.getAwayTeam().getPhoto(), secondTeamSelector.getTeamLogo(),R.drawable.ic_default_crest);
        }

    }
}
