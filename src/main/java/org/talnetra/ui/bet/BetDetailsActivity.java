/*
 * Shows one bet and lets the user pick and submit an answer. The bet comes from the intent extras,
 * the injected presenter is initialised with it, and the private initNavDrawer builds one row per
 * vote in betAnswers. While the bet is open and unanswered, tapping a row records
 * selectedAnswerId, and the button submits it through presenter.vote. When the presenter returns
 * the voted bet through showVotedBet, the rows are rebuilt, and once the bet carries an answer the
 * rows show counts and the button becomes an OK that closes the screen.
 */
package org.talnetra.ui.bet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.f2prateek.dart.InjectExtra;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.Vote;
import org.talnetra.presenter.bet.BetDetailsContract;
import org.talnetra.presenter.bet.BetDetailsPresenter;
import org.talnetra.ui.BaseActivity;
import org.talnetra.ui.util.presenter.PresenterHandlingDelegate;
import org.talnetra.ui.util.presenter.PresenterOwner;
import org.talnetra.ui.util.presenter.SinglePresenterHandlingDelegate;
import org.parceler.Parcels;

public class BetDetailsActivity extends BaseActivity implements BetDetailsContract.View, PresenterOwner {

    public static final String ARG_BET = "bet";

    @InjectExtra(ARG_BET)
    Bet bet;

    @BindView(R.id.bet_title)
    TextView betTitle;
    @BindView(R.id.bet_answers)
    LinearLayout betAnswers;
    @BindView(R.id.bet_ready)
    Button voteOnBetBtn;

    /**
     * Id of the tapped answer, taken from the row tag; null until a row is tapped, and the submit
     * button does nothing while it is null.
     */
    Long selectedAnswerId;

    @Inject
    BetDetailsPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // BaseActivity.onCreate injects the presenter and builds its delegate, so presenter can be
        // used from here on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bet_details_activity);

        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra is a Parceler wrapper and must be unwrapped to get the Bet.
            bet = Parcels.unwrap(extras.getParcelable(ARG_BET));
            presenter.init(bet);
        }

        initNavDrawer();
    }

    @Override
    public void injectDependencies() {
        App.getDependencies(this).inject(this);
    }

    @Override
    public PresenterHandlingDelegate createPresenterDelegate() {
        return new SinglePresenterHandlingDelegate(this, presenter);
    }

    @Override
    public void showMessage(int messageId) {
        Toasty.info(this, getString(messageId), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showVotedBet(Bet votedBet) {
        this.bet = votedBet;
        // Old rows are removed before the rebuild; otherwise each update would append a second set
        // of answers.
        betAnswers.removeAllViews();
        initNavDrawer();
    }

    private void initNavDrawer() {
        // The default button action is submitting; the loop below replaces it with finish once the
        // bet is answered or settled.
        voteOnBetBtn.setOnClickListener(v -> initDrawerListeners());

        Long answerId = bet.getMyAnswerId();
        betTitle.setText(bet.getContent());

        LinearLayout.LayoutParams layoutParams = createAnswerLayoutParams();
        for (Vote vote : bet.getVotes()) {
            View view;
            // answers stay selectable only while the bet is open and not yet voted on
            if (bet.getWinning() == null && answerId == null) {
                view = LayoutInflater.from(this).inflate(R.layout.bet_details_dialog_answer, null);
                view.setOnClickListener(this::selectVote);
            } else {
                // Answered or settled bets use the read-only layout, which also shows how many
                // users picked this answer.
                view = LayoutInflater.from(this).inflate(R.layout.bet_details_dialog_answered, null);
                TextView userCount = (TextView) view.findViewById(R.id.users_count);
                userCount.setText(String.valueOf(vote.getVotesCount()));
            }

            TextView answerTxt = (TextView) view.findViewById(R.id.answer);
            answerTxt.setText(vote.getContent());

            // The vote id tag links a row to its answer, and selectVote compares tags to find the
            // tapped row.
            view.setTag(vote.getId());
            // Once the outcome is known, the rows are colored for a win or a loss and the button
            // becomes OK; an answered but unsettled bet gets only the OK button.
            if (bet.getWinning() != null) {
                styleVoteItem(view, answerTxt, vote, answerId);
                notifyVisibleFragmentFinishing();
            }
            if (answerId != null) {
                notifyVisibleFragmentFinishing();
            }

            betAnswers.addView(view, layoutParams);
        }
    }

    final void initDrawerListeners() {
        // Nothing is sent until an answer has been selected.
        if (selectedAnswerId != null) {
            presenter.vote(bet, selectedAnswerId);
        }
    }

    /**
     * Highlights the tapped row and resets every other row. Example: for rows tagged 10, 11 and
     * 12, a tap on 11 turns row 11 accent and selected, rows 10 and 12 white, and selectedAnswerId
     * becomes 11.
     */
    final void selectVote(View view) {
        int childCount = betAnswers.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View voteView = betAnswers.getChildAt(i);

            TextView answer = (TextView) voteView.findViewById(R.id.answer);
            if (voteView.getTag().equals(view.getTag())) {
                answer.setTextColor(getResources().getColor(R.color.accent));
                voteView.setSelected(true);

                selectedAnswerId = (Long) view.getTag();
            } else {
                answer.setTextColor(getResources().getColor(R.color.md_white_1000));
                voteView.setSelected(false);
            }
        }
    }

    /**
     * Called only when the bet has a winning state. The user's own answer turns green, selected
     * and disabled on a win, and accent and selected on a loss; every other answer is dimmed and
     * disabled.
     */
    private void styleVoteItem(View view, TextView answerTxt, Vote vote, Long answerId) {
        if (answerId != null && vote.getId() == answerId) {
            if (bet.getWinning() == null) {
                answerTxt.setTextColor(getResources().getColor(R.color.md_white_1000));
            } else if (bet.getWinning()) {
                answerTxt.setTextColor(getResources().getColor(R.color.mainGreen));
                view.setSelected(true);
                view.setEnabled(false);
            } else {
                answerTxt.setTextColor(getResources().getColor(R.color.colorAccent));
                view.setSelected(true);
            }
        } else {
            answerTxt.setTextColor(getResources().getColor(R.color.petrolDark));
            view.setEnabled(false);
        }
    }

    /**
     * Turns the submit button into a close button; it runs once per row, so a bet with several
     * answers sets the same label and listener several times.
     */
    private void notifyVisibleFragmentFinishing() {
        voteOnBetBtn.setText("OK");
        voteOnBetBtn.setOnClickListener(v -> finish());
    }

    private LinearLayout.LayoutParams createAnswerLayoutParams() {
        // One params instance is shared by all rows: full width, content height and a top margin
        // from bet_dialog_item_margin.
        LinearLayout.LayoutParams answerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int topMargin = (int) getResources().getDimension(R.dimen.bet_dialog_item_margin);
        answerLayoutParams.setMargins(0, topMargin, 0, 0);

        return answerLayoutParams;
    }
}
