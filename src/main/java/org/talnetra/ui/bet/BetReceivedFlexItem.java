/*
 * Represents one received bet invitation as a row in a FlexibleAdapter list. The adapter asks the
 * item for its layout, builds a ReceivedBetViewHolder from the inflated row, and then calls
 * bindViewHolder to push the bet and the invitation listener into that holder. Two items count as
 * equal when their bets share an id, which lets the adapter match rows across data updates.
 */
package org.talnetra.ui.bet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;
import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;

public class BetReceivedFlexItem extends AbstractFlexibleItem<BetReceivedFlexItem.ReceivedBetViewHolder> {

    private Bet bet;
    private BetsPageFragment.OnInvitationActionListener invitationListener;

    public BetReceivedFlexItem(Bet bet, BetsPageFragment.OnInvitationActionListener invitationListener) {
        this.bet = bet;
        this.invitationListener = invitationListener;
    }

    @Override
    public boolean equals(Object inObject) {
        // Only the bet ids are compared, so two items whose bets differ in other fields still
        // count as equal.
        return inObject instanceof BetReceivedFlexItem && bet.getId() == ((BetReceivedFlexItem) inObject).bet.getId();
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
    public ReceivedBetViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new ReceivedBetViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ReceivedBetViewHolder holder, int position, List payloads) {
        // Binding runs again each time a holder is reused, so a recycled holder always gets this
        // item's bet and listener, replacing whatever an earlier item left.
        holder.bind(bet);
        holder.setOnInvitationActionListener(invitationListener);
    }

    static class ReceivedBetViewHolder extends BetItemViewHolder {

        public ReceivedBetViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
        }

        @Override
        public void bind(Bet bet) {
            super.bind(bet);

            this.bet = bet;

            // With no answer from the current user, the invitation is still open: accept and
            // refuse are shown, and the vote count and invite button are removed from the layout.
            // Once the user has answered, accept and refuse become INVISIBLE, which keeps their
            // space in the row.
            if (bet.getMyAnswerId() == null) {
                acceptInv.setVisibility(View.VISIBLE);
                refuseInv.setVisibility(View.VISIBLE);
                allVotes.setVisibility(View.GONE);
                invite.setVisibility(View.GONE);
            } else {
                acceptInv.setVisibility(View.INVISIBLE);
                refuseInv.setVisibility(View.INVISIBLE);
            }

            // The content line is the localized received-from label, one space, then the inviter.
            // For example, if getInvitedBy returns team, the line reads the label, a space and
            // team.
            betContent.setText(String.format(Locale.getDefault(), "%s %s",
                    itemView.getContext().getString(R.string.bet_received_from),
                    bet.getInvitedBy()));
        }
    }

}
