/*
 * Supplies UserPreferenceHelper to Dagger by calling provideUserPreference on a UtilsDiProvider
 * module with a Context from the injected provider. The module and the provider are set once in
 * the constructor; each get fetches a Context and runs the module method again.
 */
package com.garvirix.shopkeeper.utils.di;

import android.content.Context;

import com.garvirix.shopkeeper.utils.UserPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsDiProvider_ProvideUserPreferenceFactory implements Factory<UserPreferenceHelper> {
  private final UtilsDiProvider module;

  private final Provider<Context> applicationContextProvider;

  public UtilsDiProvider_ProvideUserPreferenceFactory(UtilsDiProvider module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UserPreferenceHelper get() {
    return provideUserPreference(module, applicationContextProvider.get());
  }

  public static UtilsDiProvider_ProvideUserPreferenceFactory create(UtilsDiProvider module,
      Provider<Context> applicationContextProvider) {
    return new UtilsDiProvider_ProvideUserPreferenceFactory(module, applicationContextProvider);
  }

  public static UserPreferenceHelper provideUserPreference(UtilsDiProvider instance,
      Context applicationContext) {
    // A null return from the module method makes checkNotNullFromProvides throw instead of handing
    // null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPreference(applicationContext));
  }
}
