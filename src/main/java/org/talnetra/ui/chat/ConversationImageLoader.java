package org.talnetra.ui.chat;

import android.widget.ImageView;

import com.stfalcon.chatkit.commons.ImageLoader;

import org.talnetra.R;

/**
 * Sends every image request from ChatKit to the fragment's ImageLoader, with the default crest as
 * placeholder, as the fragment's inline loader does.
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
        fragment.imageLoader.load(fragment.getContext(), url, imageView, R.drawable.ic_default_crest);
    }
}
