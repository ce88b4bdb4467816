/*
 * Produces DashboardUIViewModel objects from an Application provider and a DashboardRepository
 * provider. Both providers are held as fields. get() resolves the Application first, then the
 * repository, and passes them to newInstance, which calls the constructor.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import com.garvirix.shopkeeper.dashboard.DashboardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardUIViewModel_Factory implements Factory<DashboardUIViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The provider is stored unresolved, so the repository is fetched only when a view model is
   * requested.
   */
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public DashboardUIViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public DashboardUIViewModel get() {
    return newInstance(applicationProvider.get(), dashboardRepositoryProvider.get());
  }

  public static DashboardUIViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new DashboardUIViewModel_Factory(applicationProvider, dashboardRepositoryProvider);
  }

  /**
   * Builds the view model straight from dependencies that are already resolved, without going
   * through the providers.
   */
  public static DashboardUIViewModel newInstance(Application application,
      DashboardRepository dashboardRepository) {
    return new DashboardUIViewModel(application, dashboardRepository);
  }
}
