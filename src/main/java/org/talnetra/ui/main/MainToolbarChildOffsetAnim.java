/*
 * Animates the profile header as the app bar scrolls. Each offset is turned into a fraction, where
 * 0 means fully expanded and 1 means fully collapsed. That fraction moves the avatar from the
 * center toward the right, shrinks it down to a minimum size, fades the name and score content,
 * and scales that content down.
 */
package org.talnetra.ui.main;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.talnetra.R;

public class MainToolbarChildOffsetAnim implements AppBarLayout.OnOffsetChangedListener {
    private final float avatarSize;
    private final float elevation;
    /**
     * The avatar never shrinks below 45% of its full size.
     */
    private final float avatarMinScale=0.45f;
    private final int minAvatarSize;
    private CircleImageView avatarView;
    private LinearLayout contentLayout;
    private TextView scoreView;

    public MainToolbarChildOffsetAnim(Context context, CircleImageView civAvatar) {
        avatarView = civAvatar;
        // The context must be an AppCompatActivity whose layout already holds these views.
        contentLayout = (LinearLayout) ((AppCompatActivity) context).findViewById(R.id.ll_user_content);
        scoreView = (TextView) ((AppCompatActivity) context).findViewById(R.id.tv_userscore);
        avatarSize = context.getResources().getDimension(R.dimen.avatar_size);
        elevation = context.getResources().getDimension(R.dimen.toolbar_elevation);
        minAvatarSize = (int) (avatarSize*avatarMinScale);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int maxOffset = appBarLayout.getTotalScrollRange();
        // For example, a scroll range of 300 and an offset of -150 give 0.5, which is halfway
        // collapsed.
        float offsetAlpha = (float) Math.abs(offset) / maxOffset;

        updateAvatarPosition(offsetAlpha, appBarLayout.getMeasuredWidth());

        updateAvatarSize(1 - offsetAlpha);

        updateContentAlpha(offsetAlpha, 1 - offsetAlpha);

        updateContentScale(1 - offsetAlpha);
    }

    private void updateAvatarPosition(float offsetAlpha, float measuredWidth) {
        // For example, with width 1000 and avatarSize 200, fraction 0 gives 1000/2 - 200/2 = 400,
        // which is centered. Fraction 1 with a 90 px avatar gives 400 + 500 - 45 = 855.
        float avatarRefactoredX = measuredWidth / 2 - avatarSize / 2 + measuredWidth / 2 * offsetAlpha - (avatarView.getWidth() * offsetAlpha / 2);
        avatarView.setX(avatarRefactoredX);
        // Elevation is only set at full collapse; nothing here resets it.
        if (offsetAlpha == 1) {
            avatarView.setElevation(elevation);
        }
    }

    private void updateAvatarSize(float diffAlpha) {
        // For example, with avatarSize 200, a remaining fraction of 0.6 gives 120 px. At 0.45 or
        // below, the size is clamped once to 90 px, and the layout is only requested again while
        // it is still larger.
        if (diffAlpha > avatarMinScale) {
            int scaledSize = (int) (avatarSize * diffAlpha);
            avatarView.getLayoutParams().height = scaledSize;
            avatarView.getLayoutParams().width = scaledSize;
            avatarView.requestLayout();
        } else if (avatarView.getLayoutParams().height > minAvatarSize) {
            avatarView.getLayoutParams().height = minAvatarSize;
            avatarView.getLayoutParams().width = minAvatarSize;
            avatarView.requestLayout();
        }


    }

    private void updateContentAlpha(float offsetAlpha, float diffAlpha) {
        // The alpha is 1 - 2 × fraction: fully opaque when expanded and transparent from halfway
        // on. For example, fraction 0.25 gives 0.5.
        if (diffAlpha - offsetAlpha >= 0) {
            contentLayout.setAlpha(diffAlpha - offsetAlpha);
            scoreView.setAlpha(diffAlpha - offsetAlpha);
        } else if (contentLayout.getAlpha() > 0) {
            contentLayout.setAlpha(0);
            scoreView.setAlpha(0);
        }
    }

    private void updateContentScale(float diffAlpha) {
        // Scaling stops below 0.5, leaving the last larger value in place; by that point the alpha
        // above has already reached 0.
        if (diffAlpha > 0.5) {
            contentLayout.setScaleX(diffAlpha);
            contentLayout.setScaleY(diffAlpha);
            scoreView.setScaleX(diffAlpha);
            scoreView.setScaleY(diffAlpha);
        }
    }
}
