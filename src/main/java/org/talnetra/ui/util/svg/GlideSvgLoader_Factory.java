/*
 * Dagger factory for GlideSvgLoader. Each get() builds a new loader with the Context that the
 * provider returns at that moment. create() wraps a provider, and newGlideSvgLoader builds a
 * loader directly from a given Context.
 */
package org.talnetra.ui.util.svg;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlideSvgLoader_Factory implements Factory<GlideSvgLoader> {
    private final Provider<Context> contextProvider;

    public GlideSvgLoader_Factory(Provider<Context> contextProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider fails later,
        // when get() dereferences it.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public GlideSvgLoader get() {
        return new GlideSvgLoader(contextProvider.get());
    }

    public static Factory<GlideSvgLoader> create(Provider<Context> contextProvider) {
        return new GlideSvgLoader_Factory(contextProvider);
    }

    /** Proxies {@link GlideSvgLoader#GlideSvgLoader(Context)}. */
    public static GlideSvgLoader newGlideSvgLoader(Context context) {
        return new GlideSvgLoader(context);
    }
}
