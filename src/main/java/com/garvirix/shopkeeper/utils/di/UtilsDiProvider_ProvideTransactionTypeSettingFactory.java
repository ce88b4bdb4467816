/*
 * Supplies TransactionSettings to Dagger by calling provideTransactionTypeSetting on a
 * UtilsDiProvider module with a UserPreferenceHelper taken from the injected provider. The module
 * and the provider are fixed at construction, and each get asks the provider for a helper and runs
 * the module method again.
 */
package com.garvirix.shopkeeper.utils.di;

import com.garvirix.shopkeeper.model.TransactionSettings;
import com.garvirix.shopkeeper.utils.UserPreferenceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsDiProvider_ProvideTransactionTypeSettingFactory implements Factory<TransactionSettings> {
  private final UtilsDiProvider module;

  private final Provider<UserPreferenceHelper> userPreferenceHelperProvider;

  public UtilsDiProvider_ProvideTransactionTypeSettingFactory(UtilsDiProvider module,
      Provider<UserPreferenceHelper> userPreferenceHelperProvider) {
    this.module = module;
    this.userPreferenceHelperProvider = userPreferenceHelperProvider;
  }

  @Override
  public TransactionSettings get() {
    // The helper is fetched before the module method runs, so the module always receives a value
    // from the provider.
    return provideTransactionTypeSetting(module, userPreferenceHelperProvider.get());
  }

  public static UtilsDiProvider_ProvideTransactionTypeSettingFactory create(UtilsDiProvider module,
      Provider<UserPreferenceHelper> userPreferenceHelperProvider) {
    return new UtilsDiProvider_ProvideTransactionTypeSettingFactory(module, userPreferenceHelperProvider);
  }

  public static TransactionSettings provideTransactionTypeSetting(UtilsDiProvider instance,
      UserPreferenceHelper userPreferenceHelper) {
    // checkNotNullFromProvides throws if the module method returns null, so code that asks for
    // this binding never receives a null TransactionSettings.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionTypeSetting(userPreferenceHelper));
  }
}
