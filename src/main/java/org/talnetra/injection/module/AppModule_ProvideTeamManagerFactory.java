/*
 * Supplies a TeamManager built by AppModule.provideTeamManager from a TeamDataSource read from its
 * provider. Every get() resolves the provider and calls the module again, and the static proxy
 * makes the same call with an instance already at hand.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.domain.datasource.TeamDataSource;
import org.talnetra.model.domain.manager.TeamManager;

public final class AppModule_ProvideTeamManagerFactory implements Factory<TeamManager> {
  private final AppModule module;

  private final Provider<TeamDataSource> teamDataSource;

  public AppModule_ProvideTeamManagerFactory(
      AppModule module, Provider<TeamDataSource> teamDataSource) {
    // Assertions must be enabled for these null checks to run.
    assert module != null;
    this.module = module;
    assert teamDataSource != null;
    this.teamDataSource = teamDataSource;
  }

  @Override
  public TeamManager get() {
    // Nothing is cached; a null manager from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTeamManager(teamDataSource.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamManager> create(
      AppModule module, Provider<TeamDataSource> teamDataSource) {
    return new AppModule_ProvideTeamManagerFactory(module, teamDataSource);
  }

  /** Proxies {@link AppModule#provideTeamManager(TeamDataSource)}. */
  public static TeamManager proxyProvideTeamManager(
      AppModule instance, TeamDataSource teamDataSource) {
    return instance.provideTeamManager(teamDataSource);
  }
}
