package com.garvirix.shopkeeper.activity;

/**
 * Declares the single method used to inject dependencies into an UpdatePasswordActivity instance.
 */
public interface UpdatePasswordActivity_GeneratedInjector {
  void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
