/*
 * Lists chat dialogs with a group avatar built from several participant photos and a small avatar
 * of the last message's sender. The adapter supplies chatkit's DialogsListAdapter with its item
 * layout and CustomDialogViewHolder, and it copies lists given to setItems. On each bind, a holder
 * empties its MultiImageView, starts up to four image loads, and appends bitmaps as they arrive.
 * bindGeneration rises on every bind, so loads begun for an earlier dialog are dropped once the
 * holder is reused.
 */
package org.talnetra.ui.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.FacebookSdk;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.stfalcon.chatkit.commons.models.IDialog;
import com.stfalcon.chatkit.dialogs.DialogsListAdapter;
import com.stfalcon.multiimageview.MultiImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.R;
import org.talnetra.ui.util.ImageLoader;

public class CustomChatAdapter<DIALOG extends IDialog> extends DialogsListAdapter<DIALOG> {

    public CustomChatAdapter() {
        // No chatkit image loader is passed; the holder loads its own avatars.
        super(R.layout.chat_conversation_dialog_item, CustomDialogViewHolder.class, null);
    }

    @Override
    public void onBindViewHolder(BaseDialogViewHolder holder,int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void setItems(List<DIALOG> items) {
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter.
        super.setItems(new ArrayList<>(items));
    }

    public static class CustomDialogViewHolder<DIALOG extends IDialog>
            extends DialogsListAdapter.DialogViewHolder<DIALOG> implements Target {

        private MultiImageView multiImageAvatar;
        private CircleImageView lastMessageUserAvatar;
        /**
         * Counts binds of this holder; each Glide callback compares it with the value captured
         * when its load began.
         */
        private int bindGeneration;

        public CustomDialogViewHolder(View itemView) {
            super(itemView);

            multiImageAvatar = itemView.findViewById(R.id.dialogMultiAvatar);
            multiImageAvatar.setShape(MultiImageView.Shape.CIRCLE);
            lastMessageUserAvatar = itemView.findViewById(R.id.dialogLastMessageUserCivAvatar);
        }

        @Override
        public void onBind(DIALOG dialog) {
            super.onBind(dialog);
            // Raised before any load starts, so results from the previous bind no longer match.
            // For example, bind 3 starts two loads, the row is recycled, and bind 4 runs. If the
            // bind-3 bitmaps arrive afterwards, 3 != 4 and they are discarded.
            bindGeneration++;
            // Clearing first keeps images of the previous dialog out of the group avatar.
            multiImageAvatar.clear();

            // The dialog photo holds space-separated image paths. For example, "a b c d e" splits
            // into five entries, of which only a to d are loaded.
            String[] avatars = dialog.getDialogPhoto().split(" ");
            int avatarCount = 0;

            for(String file : avatars){
                if(avatarCount < 4){
                    loadAvatar(multiImageAvatar.getContext(), file, multiImageAvatar, R.drawable.default_avatar);
                    avatarCount++;
                } else break;
            }

            // The last sender's avatar goes through the static ImageLoader with default_avatar as
            // the default image, outside the generation check.
            ImageLoader.loadImage(lastMessageUserAvatar.getContext(),
                    dialog.getLastMessage().getUser().getAvatar(),
                    lastMessageUserAvatar,
                    R.drawable.default_avatar);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Picasso callback for this holder as a Target: the loaded bitmap is appended to the
            // group avatar.
            multiImageAvatar.addImage(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        private void loadAvatar(Context context, String file,
                                MultiImageView multiImageAvatar,
                                int emptyImageRes) {

            if(file != null) {
                String url = !file.contains("http://") && !file.contains("https://") ? "http://" + file : file;
                // Captured now so the callback can tell whether the holder was rebound in the
                // meantime.
                final int generation = bindGeneration;

                // Uses the application context from the Facebook SDK, so the request follows the
                // application's lifecycle rather than this view's. The result is decoded to a 128
                // by 128 bitmap.
                Glide.with(FacebookSdk.getApplicationContext())
                        .load(url)
                        .asBitmap()
                        .into(new SimpleTarget(128, 128) {
                            @Override
                            public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                                // Bitmaps are appended in completion order, so the tiles can
                                // differ from the order in the photo string.
                                if (generation == bindGeneration) {
                                    addBitmap((Bitmap) resource, glideAnimation);
                                }
                            }

                            public void addBitmap(Bitmap resource, GlideAnimation glideAnimation){
                                multiImageAvatar.addImage(resource);
                            }
                        } );

            }
        }
    }
}
