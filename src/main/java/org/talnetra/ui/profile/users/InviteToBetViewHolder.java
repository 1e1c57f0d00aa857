/*
 * Drives the action buttons of the invite-to-bet row from the user's attendance. A null attendance
 * shows and enables both buttons with the invite text. Any other value hides the image button,
 * makes the text inert and labels it by status, using the accent colour for pending.
 */
package org.talnetra.ui.profile.users;

import android.view.View;

import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.ImageLoader;

public class InviteToBetViewHolder extends InviteViewHolder {

    public InviteToBetViewHolder(View itemView, FlexibleAdapter flexibleAdapter, ImageLoader imageLoader) {
        super(itemView, flexibleAdapter, imageLoader);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(User user) {
        super.bind(user);
        // The colour is reset to mainCyan on every bind so that a recycled row last tinted for a
        // pending user does not keep the accent colour.
        tintMainCyan();
        if(user.getAttendance() != null) {
            textBtn.setClickable(false);
            imageBtn.setVisibility(View.GONE);
            imageBtn.setClickable(false);
            // The literal is on the left; a value other than these three leaves the text set by an
            // earlier bind.
            if("pending".equals(user.getAttendance())) {
                textBtn.setText(R.string.cancel_invitation);
                tintAccentColor();
            } else if("confirmed".equals(user.getAttendance())) {
                textBtn.setText(R.string.user_accept_invitation);
            } else if("rejected".equals(user.getAttendance())) {
                textBtn.setText(R.string.user_reject_invitation);
            }
        } else {
            showButtons();
            textBtn.setText(R.string.invite);
        }
    }

    private void showButtons() {
        textBtn.setClickable(true);
        imageBtn.setVisibility(View.VISIBLE);
        imageBtn.setClickable(true);
    }

    private void tintMainCyan() {
        textBtn.setTextColor(itemView.getContext().getResources().getColor(R.color.mainCyan));
        imageBtn.setColorFilter(itemView.getContext().getResources().getColor(R.color.mainCyan));
    }

    private void tintAccentColor() {
        textBtn.setTextColor(itemView.getContext().getResources().getColor(R.color.colorAccent));
        imageBtn.setColorFilter(itemView.getContext().getResources().getColor(R.color.colorAccent));
    }
}
