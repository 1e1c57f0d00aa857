package org.talnetra.ui.chat;

import android.widget.ImageView;

import com.stfalcon.chatkit.commons.ImageLoader;

/**
 * Same bridge as ConversationImageLoader, but routed to loadAvatar, so avatars can be loaded
 * differently from other images.
 */
final class ConversationAvatarLoader implements ImageLoader {

    private final ConversationFragment fragment;

    private ConversationAvatarLoader(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public static ImageLoader create(ConversationFragment fragment) {
        return new ConversationAvatarLoader(fragment);
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        fragment.loadAvatar(imageView, url);
    }
}
