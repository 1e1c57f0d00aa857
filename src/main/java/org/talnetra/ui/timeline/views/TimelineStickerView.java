/*
 * Abstract base for a timeline entry that shows a time, a player and an optional score. Each
 * constructor inflates the subclass's layout into this view and binds the text fields. setData
 * then fills them and shows the score only when one is given.
 */
package org.talnetra.ui.timeline.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.talnetra.R;

public abstract class TimelineStickerView extends ConstraintLayout {
    @BindView(R.id.tv_sticker_time) TextView tvTime;
    @BindView(R.id.tv_sticker_player) TextView tvPlayer;
    @BindView(R.id.tv_sticker_score) TextView tvScore;

    public TimelineStickerView(Context context) {
        super(context);
        initialize();
    }

    public TimelineStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TimelineStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // getLayout runs from the constructor, before a subclass's own fields are set, so its
        // result must not depend on them.
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    abstract int getLayout();

    public void setData(String time, String player, @Nullable String score) {
        // A time of "45" is shown as "45'".
        tvTime.setText(String.format("%s'", time));
        tvPlayer.setText(player);
        // A null score hides the field with GONE so it takes no space. A non-null score sets it
        // visible again in case an earlier call hid it.
        if (score != null) {
            tvScore.setVisibility(VISIBLE);
            tvScore.setText(score);
        } else {
            tvScore.setVisibility(GONE);
        }
    }
}
