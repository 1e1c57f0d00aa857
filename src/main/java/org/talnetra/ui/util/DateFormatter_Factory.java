/*
 * Supplies DateFormatter objects: create returns one shared factory, and both get and
 * newDateFormatter build a new formatter on every call.
 */
package org.talnetra.ui.util;

import dagger.internal.Factory;

public final class DateFormatter_Factory implements Factory<DateFormatter> {
    private static final DateFormatter_Factory instance = new DateFormatter_Factory();

    @Override
    public DateFormatter get() {
        return new DateFormatter();
    }

    public static Factory<DateFormatter> create() {
        return instance;
    }

    public static DateFormatter newDateFormatter() {
        return new DateFormatter();
    }
}
