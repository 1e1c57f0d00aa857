/*
 * Creates a TeamDataSource by passing a TeamService from its provider to
 * AppModule.provideTeamDataSource. That output is the input of the TeamManager factory, linking
 * the team service to the team manager.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.TeamService;
import org.talnetra.model.domain.datasource.TeamDataSource;

public final class AppModule_ProvideTeamDataSourceFactory implements Factory<TeamDataSource> {
  private final AppModule module;

  private final Provider<TeamService> teamService;

  public AppModule_ProvideTeamDataSourceFactory(
      AppModule module, Provider<TeamService> teamService) {
    // Only checked when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert teamService != null;
    this.teamService = teamService;
  }

  @Override
  public TeamDataSource get() {
    // Resolves the service and calls the module on every get(); a null data source throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTeamDataSource(teamService.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamDataSource> create(
      AppModule module, Provider<TeamService> teamService) {
    return new AppModule_ProvideTeamDataSourceFactory(module, teamService);
  }

  /** Proxies {@link AppModule#provideTeamDataSource(TeamService)}. */
  public static TeamDataSource proxyProvideTeamDataSource(
      AppModule instance, TeamService teamService) {
    return instance.provideTeamDataSource(teamService);
  }
}
