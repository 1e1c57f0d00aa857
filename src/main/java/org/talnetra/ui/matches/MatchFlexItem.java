/*
 * Shows one match as a FlexibleAdapter list row and fills it through a nested view holder. The
 * adapter calls createViewHolder to inflate the row, then bindViewHolder, which passes the item's
 * match, subscription flag and two listeners into the holder. The holder first lets
 * MatchViewHolder fill names, stage, venue and start time. It then adds scores, the live state,
 * team crests and a subscription icon, and a click on the icon reports the requested new state
 * through OnSubscribeButtonListener.
 */
package org.talnetra.ui.matches;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.match.ScoreSelectorView;
import org.talnetra.ui.util.DateFormatter;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnGenericItemClickListener;

/**
 * Class for RecyclerView item, that shows Match with score
 */
public class MatchFlexItem extends AbstractFlexibleItem<MatchFlexItem.MatchWithoutScoreViewHolder> {

    private Match match;
    private boolean subscribed;
    private OnGenericItemClickListener<Match> clickListener;
    private OnSubscribeButtonListener subscribeListener;
    protected final ImageLoader imageLoader;
    protected final DateFormatter formatter;

    /**
     * This leaves subscribed false and subscribeListener null, so the row shows the off icon and a
     * click on it does nothing.
     */
    public MatchFlexItem(Match match, ImageLoader imageLoader, DateFormatter formatter, OnGenericItemClickListener<Match> showMatchClickListener) {
        this.imageLoader = imageLoader;
        this.formatter = formatter;
        this.match = match;
        this.clickListener = showMatchClickListener;
    }

    public MatchFlexItem(Match match, boolean subscribed, ImageLoader imageLoader, DateFormatter formatter, OnGenericItemClickListener<Match> showMatchClickListener, OnSubscribeButtonListener subscribeListener) {
        this.imageLoader = imageLoader;
        this.formatter = formatter;
        this.match = match;
        this.subscribed = subscribed;
        this.clickListener = showMatchClickListener;
        this.subscribeListener = subscribeListener;
    }

    /**
     * Two items are equal when their matches have the same id, whatever the other fields hold.
     */
    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof MatchFlexItem) {
            MatchFlexItem inItem = (MatchFlexItem) inObject;
            return this.match.getId() == inItem.match.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return match.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.match_item_with_score_v2;
    }

    @Override
    public MatchWithoutScoreViewHolder createViewHolder(
            FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {

        // attachToRoot is false because the RecyclerView adds the row itself.
        return new MatchWithoutScoreViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader, formatter);
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row. The match is bound first because
     * bindShowMatchListener attaches nothing while the base holder's match is still null.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MatchWithoutScoreViewHolder holder, int position, List payloads) {
        holder.bindMatchWithSubscription(match, subscribed);
        holder.bindShowMatchListener(clickListener);
        holder.bindSubscribeListener(subscribeListener);
    }

    static class MatchWithoutScoreViewHolder extends MatchViewHolder {

        @BindView(R.id.first_team_score_selector)
        ScoreSelectorView firstTeamSelector;
        @BindView(R.id.second_team_score_selector)
        ScoreSelectorView secondTeamSelector;
        @BindView(R.id.match_time)
        TextView time;
        @BindView(R.id.isLive)
        TextView isLive;
        @BindView(R.id.iv_subscription)
        ImageView subscribe;

        boolean subscribed = false;

        /**
         * Hides the base class field of the same name. bindMatch sets both, and the subscribe
         * click reads this one.
         */
        Match match;

        public MatchWithoutScoreViewHolder(View view, FlexibleAdapter adapter, ImageLoader imageLoader, DateFormatter formatter) {
            super(view, adapter, imageLoader, formatter);
        }

        @Override
        void bindMatch(Match match) {
            super.bindMatch(match);

            this.match = match;

            // Both selectors get the selected look and lose their click handlers, because in this
            // row they only display a score.
            firstTeamSelector.setSelected(true);
            secondTeamSelector.setSelected(true);

            firstTeamSelector.removeOnClickListener();
            secondTeamSelector.removeOnClickListener();

            // An ongoing match shows the live label, the clock and the score. A finished one hides
            // the live label but keeps the clock and score. Any other match hides the label, makes
            // the clock invisible so it keeps its space, and clears both scores so that a recycled
            // row shows none.
            if (match.isOngoing()) {
                isLive.setVisibility(View.VISIBLE);
                time.setVisibility(View.VISIBLE);

                updateScore(match);
            }
            else if (match.isFinished()) {
                isLive.setVisibility(View.GONE);
                time.setVisibility(View.VISIBLE);

                updateScore(match);
            }
            else {
                isLive.setVisibility(View.GONE);
                time.setVisibility(View.INVISIBLE);

                firstTeamSelector.removeScore();
                secondTeamSelector.removeScore();
            }

            // The home crest goes to the first selector and the away crest to the second, with the
            // default crest as the fallback drawable.
            imageLoader.load(
                    itemView.getContext(),
                    match.getHomeTeam().getPhoto(),
                    firstTeamSelector.getTeamLogo(),
                    R.drawable.ic_default_crest
            );

            imageLoader.load(
                    itemView.getContext(),
                    match.getAwayTeam().getPhoto(),
                    secondTeamSelector.getTeamLogo(),
                    R.drawable.ic_default_crest
            );

            firstTeamSelector.setTeamLogoBackground(R.color.colorMainBg);
            secondTeamSelector.setTeamLogoBackground(R.color.colorMainBg);
        }

        void bindMatchWithSubscription(Match match, boolean subscribed){

            bindMatch(match);

            this.subscribed = subscribed;

            // Устанавливаем иконку в зависимости от состояния подписки
            if (subscribed) {
                subscribe.setImageResource(R.drawable.img_subscription_on);
                this.subscribed = true;
            }
            else {
                subscribe.setImageResource(R.drawable.img_subscription_off);
            }
        }

        void bindSubscribeListener(OnSubscribeButtonListener listener){
            // The lambda reads match and subscribed when it is clicked, not when it is bound, so
            // it follows the latest bind. It passes the opposite of the current state: a
            // subscribed row reports (id, false). The click changes neither the flag nor the icon;
            // the row changes only when it is rebound with a new subscribed value.
            subscribe.setOnClickListener(v -> {
                if (listener != null) listener.onClick(match.getId(), !subscribed);
            });
        }

        private void updateScore(Match match) {
            // Here time is the holder's own match-clock view, not the base start-time view.
            time.setText(match.getCurrentTime());
            firstTeamSelector.setScore(match.getHomeGoals());
            secondTeamSelector.setScore(match.getAwayGoals());
        }

    }

    /**
     * Receives the match id and the subscription state the user asks for.
     */
    public interface OnSubscribeButtonListener {
        void onClick(long matchId, boolean subscribed);
    }
}
