/*
 * Shared row holder for bet lists. bind writes the title and the user count and, if the user
 * answered, the chosen answer colored by the outcome. Click listeners read getAdapterPosition at
 * click time and pass it to the listener interfaces from BetsPageFragment. BetAllFlexItem
 * subclasses it and changes the answer caption for friend rows.
 */
package org.talnetra.ui.bet;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Vote;
import org.talnetra.ui.util.OnItemClickListener;

public class BetItemViewHolder extends FlexibleViewHolder{

    /**
     * Kept so the private helpers can read the bet that was bound last.
     */
    protected Bet bet;

    @BindView(R.id.all_votes)
    TextView allVotes;
    @BindView(R.id.bet_content)
    TextView betContent;
    @BindView(R.id.tv_bet_item_title)
    TextView tvTitle;
    @BindView(R.id.your_answer)
    TextView yourAnswer;
    @BindView(R.id.your_answer_text)
    TextView yourAnswerText;
    @BindView(R.id.imageButton)
    ImageButton invite;

    @BindView(R.id.tv_accept_invitation)
    TextView acceptInv;
    @BindView(R.id.tv_refuse_invitation)
    TextView refuseInv;

    public BetItemViewHolder(View view, FlexibleAdapter adapter) {
        super(view, adapter);
        ButterKnife.bind(this, view);
    }

    public void bind(Bet bet) {
        this.bet = bet;

        // For content starting with this fixed prefix, the first "? " becomes "?\n", so the rest
        // moves to a second line; "Kto wygra mecz? X" shows as "Kto wygra mecz?" above "X".
        if(bet.getContent().startsWith("Kto wygra mecz?")){
            tvTitle.setText(bet.getContent().replaceFirst("\\? ", "?\n"));
        }else {

            tvTitle.setText(bet.getContent());
        }
        allVotes.setText(String.valueOf(bet.getUsersCount()));

        // Invitation actions are hidden on every bind, so a recycled row never keeps them from an
        // earlier item.
        acceptInv.setVisibility(View.GONE);
        refuseInv.setVisibility(View.GONE);

        if (bet.getMyAnswerId() != null) {
            yourAnswerText.setVisibility(View.VISIBLE);
            yourAnswer.setVisibility(View.VISIBLE);
            showMyAnswerText();
            colorYourAnswer();
        } else {
            // INVISIBLE rather than GONE keeps the space of the answer views in the layout.
            yourAnswerText.setVisibility(View.INVISIBLE);
            yourAnswer.setVisibility(View.INVISIBLE);
        }
    }

    public void setOnInviteListener(BetsPageFragment.OnInviteClickListener listener) {
        // The position is read when the row is clicked, so moves after binding are reflected; it
        // can be NO_POSITION while the row is being removed.
        invite.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
    }

    public void setOnInvitationActionListener(BetsPageFragment.OnInvitationActionListener listener) {
        refuseInv.setOnClickListener(v -> listener.onRefuseClick(getAdapterPosition()));
        acceptInv.setOnClickListener(v -> listener.onAcceptClick(getAdapterPosition()));
    }

    private void showMyAnswerText() {
        // Finds the vote whose id equals myAnswerId; equals compares the boxed ids by value.
        for (Vote vote : bet.getVotes()) {
            if (bet.getMyAnswerId().equals(vote.getId()))
                yourAnswer.setText(vote.getContent());
        }
    }

    private void colorYourAnswer() {
        Resources resources = itemView.getResources();
        // A null winning means the bet is not settled and shows white; true marks a win in green
        // and false a loss in accent.
        if (bet.getWinning() == null) {
            yourAnswer.setTextColor(resources.getColor(R.color.md_white_1000));
        } else if (bet.getWinning()) {
            yourAnswer.setTextColor(resources.getColor(R.color.mainGreen));
        } else {
            yourAnswer.setTextColor(resources.getColor(R.color.colorAccent));
        }
    }

}
