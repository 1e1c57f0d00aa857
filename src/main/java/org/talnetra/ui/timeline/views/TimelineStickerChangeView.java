/*
 * Abstract base for a timeline entry that shows a time and two player names, one joining and one
 * leaving. Every constructor inflates the subclass's layout into this view and binds the three
 * text fields, so setData works as soon as construction ends.
 */
package org.talnetra.ui.timeline.views;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.talnetra.R;

public abstract class TimelineStickerChangeView extends ConstraintLayout {
    @BindView(R.id.tv_sticker_time) TextView tvTime;
    @BindView(R.id.tv_joining_player) TextView tvJoiningPlayer;
    @BindView(R.id.tv_leaving_player) TextView tvLeavingPlayer;

    public TimelineStickerChangeView(Context context) {
        super(context);
        initialize();
    }

    public TimelineStickerChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public TimelineStickerChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        // getLayout runs from the constructor, before a subclass's own fields are initialized, so
        // it must return a value that does not depend on them.
        inflate(getContext(), getLayout(), this);
        ButterKnife.bind(this);
    }

    abstract int getLayout();

    public void setData(String time, String joiningPlayer, String leavingPlayer) {
        // Appends a minute mark: a time of "67" is shown as "67'".
        tvTime.setText(String.format("%s'", time));
        tvJoiningPlayer.setText(joiningPlayer);
        tvLeavingPlayer.setText(leavingPlayer);
    }
}
