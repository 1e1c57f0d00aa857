/*
 * A clickable team score tile that inflates its own layout, binds four child views and installs a
 * click listener that flips a selected flag. setSelected swaps the score background and logo
 * backdrop between their full and empty looks, and an optional OnSelectionListener hears each
 * change made by a click. Callers set the score, logo and backdrop directly.
 */
package org.talnetra.ui.match;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class ScoreSelectorView extends ConstraintLayout {

	@BindView(R.id.tv_team_score)
	TextView tvScore;

	@BindView(R.id.iv_score_background)
	ImageView ivScoreBackground;

	@BindView(R.id.iv_team_logo)
	ImageView ivTeamLogo;

	@BindView(R.id.civ_team_logo_background)
	CircleImageView civLogoBackground;

	/**
	 * Package-visible so the click listener can read it; it starts false, but the views keep their
	 * layout styling until setSelected is first called.
	 */
	boolean selected = false;
	OnSelectionListener selectionListener;

	public ScoreSelectorView(Context context) {
		super(context);
		initView();
	}

	public ScoreSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ScoreSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// All three constructors end here; binding must come after inflation, because the bound
		// ids exist only in the inflated layout.
		inflate(getContext(), R.layout.match_status_score, this);
		ButterKnife.bind(this);

		setOnClickListener(ScoreSelectorClickListener.create(this));
	}

	@Override
	public boolean isSelected() {
		return selected;
	}

	@Override
	public void setSelected(boolean selected) {
		this.selected = selected;

		if (this.selected) {
			tvScore.setTextColor(getResources().getColor(R.color.md_white_1000));
			ivScoreBackground.setBackgroundResource(R.drawable.bg_match_score_full);
			// Selected shows the full score background and puts a color resource behind the logo;
			// unselected shows the empty background and the full drawable behind the logo.
			civLogoBackground.setImageResource(R.color.colorMatchBg);
		} else {
			tvScore.setTextColor(getResources().getColor(R.color.md_white_1000));
			ivScoreBackground.setBackgroundResource(R.drawable.bg_match_score_empty);
			ivScoreBackground.setBackgroundResource(R.drawable.bg_match_score_empty);
			civLogoBackground.setImageResource(R.drawable.bg_match_score_full);
		}
	}

	public void setTeamLogoResource(int resId) {
		ivTeamLogo.setImageResource(resId);
	}


	public void setScore(int score) {
		tvScore.setText(String.valueOf(score));
	}

	public void removeScore() {
		// Replaces any shown number with a dash; a later setScore(2) shows "2" again.
		tvScore.setText("-");
	}

	public void setSelectionListener(OnSelectionListener selectionListener) {
		this.selectionListener = selectionListener;
	}

	public ImageView getTeamLogo() {
		return ivTeamLogo;
	}

	public void setTeamLogoBackground(int colorId) {
		civLogoBackground.setImageResource(colorId);
	}

	/**
	 * Clearing the listener alone would leave the view clickable, so focusable and clickable are
	 * also turned off; after this, selection changes only through setSelected.
	 */
	public void removeOnClickListener() {
		setOnClickListener(null);
		setFocusable(false);
		setClickable(false);
	}

	public interface OnSelectionListener {
		void selected(boolean selected);
	}
}
