/*
 * Produces ImageLoader objects by calling the no-argument constructor and then running the given
 * members injector on the result. Each get therefore returns a new loader with Picasso and the SVG
 * loader filled in. create only wraps the injector.
 */
package org.talnetra.ui.util;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
    private final MembersInjector<ImageLoader> imageLoaderMembersInjector;

    public ImageLoader_Factory(MembersInjector<ImageLoader> imageLoaderMembersInjector) {
        assert imageLoaderMembersInjector != null;
        this.imageLoaderMembersInjector = imageLoaderMembersInjector;
    }

    @Override
    public ImageLoader get() {
        return MembersInjectors.injectMembers(imageLoaderMembersInjector, new ImageLoader());
    }

    public static Factory<ImageLoader> create(MembersInjector<ImageLoader> imageLoaderMembersInjector) {
        return new ImageLoader_Factory(imageLoaderMembersInjector);
    }
}
