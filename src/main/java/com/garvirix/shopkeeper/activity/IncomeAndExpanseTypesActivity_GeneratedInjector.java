package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a IncomeAndExpanseTypesActivity.
 */
public interface IncomeAndExpanseTypesActivity_GeneratedInjector {
  void injectIncomeAndExpanseTypesActivity(IncomeAndExpanseTypesActivity incomeAndExpanseTypesActivity);
}
