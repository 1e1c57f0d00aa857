package org.talnetra.injection.module;

import dagger.Module;

/**
 * Provides nothing: every presenter has an @Inject constructor.
 */
@Module
public class PresentersModule {
}
