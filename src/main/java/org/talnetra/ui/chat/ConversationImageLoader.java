package org.talnetra.ui.chat;

import android.widget.ImageView;

import com.stfalcon.chatkit.commons.ImageLoader;

/**
 * Sends every image request from ChatKit to ConversationFragment.loadImage, so image loading stays
 * in the fragment.
 */
final class ConversationImageLoader implements ImageLoader {

    private final ConversationFragment fragment;

    private ConversationImageLoader(ConversationFragment fragment) {
        this.fragment = fragment;
    }

    public static ImageLoader create(ConversationFragment fragment) {
        return new ConversationImageLoader(fragment);
    }

    @Override
    public void loadImage(ImageView imageView, String url) {
        fragment.loadImage(imageView, url);
    }
}
