package com.garvirix.shopkeeper.module;

import android.app.Application;

import com.garvirix.shopkeeper.network.repository.FirebaseAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the FirebaseAuthRepository built from the Application.
 */
public final class ApplicationModule_ProvideFirebaseAuthRepositoryFactory implements Factory<FirebaseAuthRepository> {
  private final ApplicationModule module;

  private final Provider<Application> appContextProvider;

  public ApplicationModule_ProvideFirebaseAuthRepositoryFactory(ApplicationModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FirebaseAuthRepository get() {
    return provideFirebaseAuthRepository(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvideFirebaseAuthRepositoryFactory create(ApplicationModule module,
      Provider<Application> appContextProvider) {
    return new ApplicationModule_ProvideFirebaseAuthRepositoryFactory(module, appContextProvider);
  }

  public static FirebaseAuthRepository provideFirebaseAuthRepository(ApplicationModule instance,
      Application appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthRepository(appContext));
  }
}
