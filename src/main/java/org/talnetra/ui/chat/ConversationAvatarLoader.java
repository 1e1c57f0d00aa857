package org.talnetra.ui.chat;

import android.widget.ImageView;

import com.stfalcon.chatkit.commons.ImageLoader;

import org.talnetra.R;

/**
 * Same bridge as ConversationImageLoader: loads the image through the fragment's ImageLoader with
 * the default crest as placeholder.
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
        fragment.imageLoader.load(fragment.getContext(), url, imageView, R.drawable.ic_default_crest);
    }
}
