/*
 * Lets Dagger obtain MatchMapper objects: create hands out one shared factory, and each get call
 * builds a new mapper.
 */
package org.talnetra.model.data.mapper;

import dagger.internal.Factory;

public final class MatchMapper_Factory implements Factory<MatchMapper> {
  private static final MatchMapper_Factory INSTANCE = new MatchMapper_Factory();

  @Override
  public MatchMapper get() {
    return new MatchMapper();
  }

  public static Factory<MatchMapper> create() {
    return INSTANCE;
  }
}
