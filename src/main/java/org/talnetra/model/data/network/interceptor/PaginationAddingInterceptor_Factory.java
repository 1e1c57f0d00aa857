/*
 * Dagger factory for PaginationAddingInterceptor, which has no dependencies. create hands out one
 * shared factory instance, while get still builds a new interceptor on every call.
 */
package org.talnetra.model.data.network.interceptor;

import dagger.internal.Factory;

public final class PaginationAddingInterceptor_Factory implements Factory<PaginationAddingInterceptor> {
  @Override
  public PaginationAddingInterceptor get() {  
    return new PaginationAddingInterceptor();
  }

  public static Factory<PaginationAddingInterceptor> create() {  
    return INSTANCE;
  }
  
  private static final PaginationAddingInterceptor_Factory INSTANCE = new PaginationAddingInterceptor_Factory();
}
