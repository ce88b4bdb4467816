/*
 * Builds AddUpdateTemplateViewModel objects for Dagger: get asks the stored Application provider
 * for a value and passes it to newInstance. The static create and newInstance let callers build
 * the factory, or the view model, without an instance of this class.
 */
package com.garvirix.shopkeeper.templates;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUpdateTemplateViewModel_Factory implements Factory<AddUpdateTemplateViewModel> {
  private final Provider<Application> applicationProvider;

  public AddUpdateTemplateViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddUpdateTemplateViewModel get() {
    // Each call asks the provider again and builds a new view model; nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static AddUpdateTemplateViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AddUpdateTemplateViewModel_Factory(applicationProvider);
  }

  public static AddUpdateTemplateViewModel newInstance(Application application) {
    return new AddUpdateTemplateViewModel(application);
  }
}
