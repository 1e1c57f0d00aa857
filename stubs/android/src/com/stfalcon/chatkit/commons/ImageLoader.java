// Stand-in for ChatKit's commons.ImageLoader (com.stfalcon chatkit is not served).
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

/** Hook through which the chat lists have avatars loaded by the app. */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url);
}
