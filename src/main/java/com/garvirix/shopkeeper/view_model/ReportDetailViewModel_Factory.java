/*
 * Builds ReportDetailViewModel objects for Dagger from an Application provider; get resolves the
 * provider and passes the result to newInstance, which callers already holding an Application can
 * also use directly.
 */
package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailViewModel_Factory implements Factory<ReportDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public ReportDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportDetailViewModel get() {
    // A new view model is constructed on every get call.
    return newInstance(applicationProvider.get());
  }

  public static ReportDetailViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ReportDetailViewModel_Factory(applicationProvider);
  }

  public static ReportDetailViewModel newInstance(Application application) {
    return new ReportDetailViewModel(application);
  }
}
