package com.garvirix.shopkeeper.activity;

/**
 * Members-injection entry point; calling it fills the injected fields of a AddNewTransactionActivityRv1.
 */
public interface AddNewTransactionActivityRv1_GeneratedInjector {
  void injectAddNewTransactionActivityRv1(AddNewTransactionActivityRv1 addNewTransactionActivityRv1);
}
