/*
 * Dagger factory whose create() returns one shared instance; each get() still builds a new
 * MockData.
 */
package org.talnetra.util;

import dagger.internal.Factory;

public final class MockData_Factory implements Factory<MockData> {
    private static final MockData_Factory INSTANCE = new MockData_Factory();

    @Override
    public MockData get() {
        return new MockData();
    }

    public static Factory<MockData> create() {
        return INSTANCE;
    }
}
