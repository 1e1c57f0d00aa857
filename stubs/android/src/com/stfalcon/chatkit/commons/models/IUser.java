// Stand-in for ChatKit's commons.models.IUser (com.stfalcon chatkit is not served).
package com.stfalcon.chatkit.commons.models;

/** A chat participant. */
public interface IUser {
    String getId();

    String getName();

    /** Avatar url, or null for none. */
    String getAvatar();
}
