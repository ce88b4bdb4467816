package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddExtraIncomeExpenseActivity.
 */
public interface AddExtraIncomeExpenseActivity_GeneratedInjector {
  void injectAddExtraIncomeExpenseActivity(AddExtraIncomeExpenseActivity addExtraIncomeExpenseActivity);
}
