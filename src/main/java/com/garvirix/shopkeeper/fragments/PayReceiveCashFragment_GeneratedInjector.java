package com.garvirix.shopkeeper.fragments;

/**
 * Members-injection entry point; calling it fills the injected fields of a PayReceiveCashFragment.
 */
public interface PayReceiveCashFragment_GeneratedInjector {
  void injectPayReceiveCashFragment(PayReceiveCashFragment payReceiveCashFragment);
}
