/*
 * Registers TransactionPaymentViewModel with Hilt by mapping its fully qualified class name to the
 * injected instance in BindsModule and adding the same name to a string set in KeyModule.
 */
package com.garvirix.shopkeeper.view_model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class provides Hilt multi-binding with Jetpack ViewModel.
 */
public final class TransactionPaymentViewModel_HiltModules {
  private TransactionPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodiless; Dagger fills the map entry from the TransactionPaymentViewModel
     * binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel")
    public abstract ViewModel binds(TransactionPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.garvirix.shopkeeper.view_model.TransactionPaymentViewModel";
    }
  }
}
