package com.garvirix.shopkeeper.view_model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates YoutubePlayerViewModel objects for Dagger. The factory stores a Provider of the
 * Application, and each get() call resolves that provider and hands the Application to
 * newInstance, which invokes the view model constructor directly.
 */
public final class YoutubePlayerViewModel_Factory implements Factory<YoutubePlayerViewModel> {
  private final Provider<Application> applicationProvider;

  public YoutubePlayerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YoutubePlayerViewModel get() {
    // A fresh view model comes out of every call; the factory keeps no instance.
    return newInstance(applicationProvider.get());
  }

  public static YoutubePlayerViewModel_Factory create(Provider<Application> applicationProvider) {
    return new YoutubePlayerViewModel_Factory(applicationProvider);
  }

  public static YoutubePlayerViewModel newInstance(Application application) {
    return new YoutubePlayerViewModel(application);
  }
}
