/*
 * List item for one bet, built either with click and invite listeners or with a friend User.
 * bindViewHolder fills the shared BetItemViewHolder layout from the bet and attaches only the
 * listeners that were given. For the friend variant it relabels the answer caption and hides the
 * invite button. Equality is based on bet ids.
 */
package org.talnetra.ui.bet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.OnItemClickListener;

public class BetAllFlexItem extends AbstractFlexibleItem<BetAllFlexItem.BetAllViewHolder> {

    private final Bet bet;
    private OnItemClickListener itemClickListener;
    private BetsPageFragment.OnInviteClickListener inviteClickListener;
    /**
     * Set only by the two-argument constructor; whether it is present, not what it holds, switches
     * binding to the friend view.
     */
    private User user;

    public BetAllFlexItem(Bet bet, OnItemClickListener itemClickListener, BetsPageFragment.OnInviteClickListener inviteClickListener) {
        this.bet = bet;
        this.itemClickListener = itemClickListener;
        this.inviteClickListener = inviteClickListener;
    }

    /**
     * Friend variant: no listeners are stored, so binding attaches none.
     */
    public  BetAllFlexItem(Bet bet, User user) {
        this.bet = bet;
        this.user = user;
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof BetAllFlexItem) {
            BetAllFlexItem item = (BetAllFlexItem) inObject;
            return this.bet.getId() == item.bet.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bet.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.bets_list_item;
    }

    @Override
    public BetAllViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        return new BetAllViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, BetAllViewHolder holder, int position, List payloads) {
        holder.bind(bet);

        // Listeners are set only when given, and the holder reads the adapter position at click
        // time, not at bind time.
        if (itemClickListener != null) {
            holder.setOnItemClickListener(itemClickListener);
        }

        if (inviteClickListener != null) {
            holder.setOnInviteListener(inviteClickListener);
        }

        // Runs after bind, changing the caption text and hiding the invite button for friend rows.
        if (user != null) {
            holder.showFriendAnswerText();
        }

    }

    static class BetAllViewHolder extends BetItemViewHolder {

        public BetAllViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bind(Bet bet) {
            super.bind(bet);
        }

        public void showFriendAnswerText() {
            yourAnswerText.setText(R.string.friend_answer);
            invite.setVisibility(View.GONE);
        }

    }
}
