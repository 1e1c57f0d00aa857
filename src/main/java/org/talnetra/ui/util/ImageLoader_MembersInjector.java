/*
 * Fills the picasso and svgLoader fields of an ImageLoader from two providers. The constructor
 * asserts that both providers are non-null, but only when assertions are enabled. injectMembers
 * rejects a null loader and then sets both fields. The static injectPicasso and injectSvgLoader
 * each set one field without a null check.
 */
package org.talnetra.ui.util;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.ui.util.svg.GlideSvgLoader;

public final class ImageLoader_MembersInjector implements MembersInjector<ImageLoader> {
    private final Provider<Picasso> picassoProvider;
    private final Provider<GlideSvgLoader> svgLoaderProvider;

    public ImageLoader_MembersInjector(Provider<Picasso> picassoProvider, Provider<GlideSvgLoader> svgLoaderProvider) {
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert svgLoaderProvider != null;
        this.svgLoaderProvider = svgLoaderProvider;
    }

    public static MembersInjector<ImageLoader> create(Provider<Picasso> picassoProvider, Provider<GlideSvgLoader> svgLoaderProvider) {
        return new ImageLoader_MembersInjector(picassoProvider, svgLoaderProvider);
    }

    @Override
    public void injectMembers(ImageLoader instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked on every injection, so whether loaders share instances depends on
        // the providers.
        instance.picasso = picassoProvider.get();
        instance.svgLoader = svgLoaderProvider.get();
    }

    public static void injectPicasso(ImageLoader instance, Provider<Picasso> picassoProvider) {
        instance.picasso = picassoProvider.get();
    }

    public static void injectSvgLoader(ImageLoader instance, Provider<GlideSvgLoader> svgLoaderProvider) {
        instance.svgLoader = svgLoaderProvider.get();
    }
}
