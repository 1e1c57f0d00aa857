/*
 * Builds a FundraisingAdapter for Dagger: get asks the provider for a DateFormatter on each call,
 * constructs the adapter with it and passes the result through the members injector before
 * returning it. create is the static entry point that wraps the constructor.
 */
package org.talnetra.ui.fundraising;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.ui.util.DateFormatter;

public final class FundraisingAdapter_Factory implements Factory<FundraisingAdapter> {
  private final MembersInjector<FundraisingAdapter> membersInjector;

  private final Provider<DateFormatter> formatterProvider;

  public FundraisingAdapter_Factory(
      MembersInjector<FundraisingAdapter> fundraisingAdapterMembersInjector,
      Provider<DateFormatter> formatterProvider) {
    // These asserts take effect only with assertions enabled; otherwise a null argument is stored
    // as is.
    assert fundraisingAdapterMembersInjector != null;
    this.membersInjector = fundraisingAdapterMembersInjector;
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public FundraisingAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new FundraisingAdapter(formatterProvider.get()));
  }

  public static Factory<FundraisingAdapter> create(
      MembersInjector<FundraisingAdapter> fundraisingAdapterMembersInjector,
      Provider<DateFormatter> formatterProvider) {
    return new FundraisingAdapter_Factory(fundraisingAdapterMembersInjector, formatterProvider);
  }
}
