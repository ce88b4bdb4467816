/*
 * Builds TemplatesViewModel objects for Dagger by taking an Application from the stored provider
 * and passing it to newInstance. get repeats this on every call, so each request yields a new view
 * model; create and newInstance are static entry points.
 */
package com.garvirix.shopkeeper.templates;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesViewModel_Factory implements Factory<TemplatesViewModel> {
  private final Provider<Application> applicationProvider;

  public TemplatesViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TemplatesViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static TemplatesViewModel_Factory create(Provider<Application> applicationProvider) {
    return new TemplatesViewModel_Factory(applicationProvider);
  }

  public static TemplatesViewModel newInstance(Application application) {
    return new TemplatesViewModel(application);
  }
}
