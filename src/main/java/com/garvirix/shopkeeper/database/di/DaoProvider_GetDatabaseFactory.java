package com.garvirix.shopkeeper.database.di;

import android.content.Context;

import com.garvirix.shopkeeper.database.ShopkeeperDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the one ShopkeeperDatabase, opened with the application Context.
 */
public final class DaoProvider_GetDatabaseFactory implements Factory<ShopkeeperDatabase> {
  private final DaoProvider module;

  private final Provider<Context> applicationContextProvider;

  public DaoProvider_GetDatabaseFactory(DaoProvider module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ShopkeeperDatabase get() {
    return getDatabase(module, applicationContextProvider.get());
  }

  public static DaoProvider_GetDatabaseFactory create(DaoProvider module,
      Provider<Context> applicationContextProvider) {
    return new DaoProvider_GetDatabaseFactory(module, applicationContextProvider);
  }

  public static ShopkeeperDatabase getDatabase(DaoProvider instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.getDatabase(applicationContext));
  }
}
