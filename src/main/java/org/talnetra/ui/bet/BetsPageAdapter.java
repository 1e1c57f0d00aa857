/*
 * Lists bets in a RecyclerView using a single row layout, with row behaviour fixed per adapter by
 * a bet category. For the invited category, every row is an InvitationBetViewHolder wired to
 * accept and refuse callbacks. For any other category, rows are plain BetViewHolders wired to an
 * invite button and a whole-row click. setData replaces the list and redraws every row. Listeners
 * set through the setters reach a row only when it is next bound. Row ids are the bet ids, so the
 * RecyclerView can track rows across data changes.
 */
package org.talnetra.ui.bet;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Vote;
import org.talnetra.presenter.bet.BetPageContract;
import org.talnetra.ui.util.OnItemClickListener;

public class BetsPageAdapter extends RecyclerView.Adapter<BetsPageAdapter.BetViewHolder> {

    /**
     * The adapter owns its own list. setData copies the elements into it, so the caller's list
     * object itself is not kept.
     */
    private final List<Bet> bets = new ArrayList<>();
    private final int betCategory;
    private BetsPageFragment.OnInviteClickListener inviteClickListener;
    private OnItemClickListener itemClickListener;
    private BetsPageFragment.OnInvitationActionListener invitationListener;

    public BetsPageAdapter(int betCategory) {
        this.betCategory = betCategory;
        // Stable ids require getItemId to return a distinct id for each row; two bets with the
        // same id would be treated as one row.
        setHasStableIds(true);
    }

    @Override
    public BetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bets_list_item,
                        parent, false);
        // The category is fixed for the adapter's lifetime, so viewType is ignored and every
        // holder in one adapter has the same class.
        switch (betCategory) {
            // Received invitations
            case BetPageContract.BETS_CATEGORY_INVITED:
                return new InvitationBetViewHolder(view);
            default:
                return new BetViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(BetViewHolder holder, int position) {
        holder.bind(bets.get(position));
        switch (betCategory) {
            // This cast holds because onCreateViewHolder creates an InvitationBetViewHolder for
            // exactly this category.
            case BetPageContract.BETS_CATEGORY_INVITED:
                ((InvitationBetViewHolder) holder).bindInvitationListener(invitationListener);
                break;
            default:
                // Listeners are read from the adapter at bind time, so a listener set after a row
                // is bound reaches that row only when it is bound again.
                holder.setInviteClickListener(inviteClickListener);
                holder.setItemClickListener(itemClickListener);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return bets.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bet: the bet with id 42 at position 0 gives item id 42, wherever
        // it moves later.
        return bets.get(position).getId();
    }

    public void setData(List<Bet> bets) {
        this.bets.clear();
        // notifyDataSetChanged redraws every row; with stable ids, RecyclerView can still match
        // old holders to the same bets.
        this.bets.addAll(bets);
        notifyDataSetChanged();
    }

    /**
     * Row for a bet the user was invited to. It shows who sent the invitation and, while the
     * invitation is unanswered, the accept and refuse actions.
     */
    static class InvitationBetViewHolder extends BetViewHolder {

        public InvitationBetViewHolder(View view) {
            super(view);
        }

        @Override
        public void bind(Bet bet) {
            super.bind(bet);

            this.bet = bet;

            // Overrides the visibility set by the base bind. Unanswered invitations hide the vote
            // count and invite button and show accept and refuse. Answered ones make accept and
            // refuse INVISIBLE, keeping their space, and show the vote count and invite button
            // again.
            if (bet.getMyAnswerId() == null) {
                acceptInv.setVisibility(View.VISIBLE);
                refuseInv.setVisibility(View.VISIBLE);

                allVotes.setVisibility(View.GONE);
                invite.setVisibility(View.GONE);
            } else {
                acceptInv.setVisibility(View.INVISIBLE);
                refuseInv.setVisibility(View.INVISIBLE);

                allVotes.setVisibility(View.VISIBLE);
                invite.setVisibility(View.VISIBLE);
            }

            // The content line becomes the localized received-from label, a space, and the value
            // from getInvitedBy.
            betContent.setText(String.format(Locale.getDefault(), "%s %s",
                    itemView.getContext().getString(R.string.bet_received_from),
                    bet.getInvitedBy()));
        }

        /**
         * Each click reports the holder's adapter position, read at click time, so it stays
         * correct after earlier rows are inserted or removed. It is RecyclerView.NO_POSITION when
         * the holder no longer maps to an item.
         */
        public void bindInvitationListener(BetsPageFragment.OnInvitationActionListener listener) {
            acceptInv.setOnClickListener(view -> listener.onAcceptClick(getAdapterPosition()));
            refuseInv.setOnClickListener(view -> listener.onRefuseClick(getAdapterPosition()));
        }
    }

    public void setOnInviteClickListener(BetsPageFragment.OnInviteClickListener onInviteClickListener) {
        inviteClickListener = onInviteClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnInvitationActionListener(BetsPageFragment.OnInvitationActionListener
                                                      actionListener) {
        invitationListener = actionListener;
    }

    /**
     * Base row for a bet: title, content, vote count, the user's answer and an invite button.
     * ButterKnife binds all of these when the holder is built.
     */
    static class BetViewHolder extends RecyclerView.ViewHolder {

        // Bet data
        protected Bet bet;

        // View elements
        @BindView(R.id.tv_bet_item_title)
        TextView tvTitle;
        @BindView(R.id.bet_content)
        TextView betContent;
        @BindView(R.id.all_votes)
        TextView allVotes;
        @BindView(R.id.your_answer_text)
        TextView yourAnswerText;
        @BindView(R.id.your_answer)
        TextView yourAnswer;
        @BindView(R.id.imageButton)
        ImageButton invite;
        @BindView(R.id.tv_accept_invitation)
        TextView acceptInv;
        @BindView(R.id.tv_refuse_invitation)
        TextView refuseInv;

        public BetViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Bet bet) {
            this.bet = bet;

            // Content starting with this fixed prefix gets its first question mark followed by a
            // space turned into a line break. For example, the prefix followed by " A - B" shows
            // as two lines, with A - B on the second.
            if (bet.getContent().startsWith("Kto wygra mecz?")) {
                tvTitle.setText(bet.getContent().replaceFirst("\\? ", "?\n"));
            } else {
                tvTitle.setText(bet.getContent());
            }

            // The vote count shows getUsersCount as text.
            allVotes.setText(String.valueOf(bet.getUsersCount()));
            // Accept and refuse are hidden by default; only InvitationBetViewHolder shows them
            // again.
            acceptInv.setVisibility(View.GONE);
            refuseInv.setVisibility(View.GONE);

            // The answer label and value are shown only once the user has answered. Otherwise they
            // are INVISIBLE, so they keep their space in the row.
            if (bet.getMyAnswerId() != null) {
                yourAnswerText.setVisibility(View.VISIBLE);
                yourAnswer.setVisibility(View.VISIBLE);
                showYourAnswer();
                colorYourAnswer();
            } else {
                yourAnswerText.setVisibility(View.INVISIBLE);
                yourAnswer.setVisibility(View.INVISIBLE);
            }
        }

        public void setInviteClickListener(BetsPageFragment.OnInviteClickListener listener) {
            // The click passes the adapter position read at click time, not the position at bind
            // time.
            invite.setOnClickListener(view -> listener.onClick(getAdapterPosition()));
        }

        public void setItemClickListener(OnItemClickListener listener) {
            itemView.setOnClickListener(view -> listener.onItemClick(getAdapterPosition()));
        }

        private void showYourAnswer() {
            // Runs only when getMyAnswerId is non-null. It shows the content of the vote whose id
            // equals the user's answer id; if several votes match, the last one wins.
            for (Vote vote : bet.getVotes()) {
                if (bet.getMyAnswerId().equals(vote.getId()))
                    yourAnswer.setText(vote.getContent());
            }
        }

        private void colorYourAnswer() {
            Resources resources = itemView.getResources();

            // getWinning has three states: null shows white, true shows mainGreen, and false shows
            // colorAccent.
            if (bet.getWinning() == null) {
                yourAnswer.setTextColor(resources.getColor(R.color.md_white_1000));
            } else if (bet.getWinning()) {
                yourAnswer.setTextColor(resources.getColor(R.color.mainGreen));
            } else {
                yourAnswer.setTextColor(resources.getColor(R.color.colorAccent));
            }
        }

    }

}
