package com.garvirix.shopkeeper.activity;

/**
 * Declares the single method used to inject dependencies into an UpdateProfileActivity instance.
 */
public interface UpdateProfileActivity_GeneratedInjector {
  void injectUpdateProfileActivity(UpdateProfileActivity updateProfileActivity);
}
