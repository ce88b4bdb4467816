/*
 * Hands Dagger GoogleSDKManager objects through one shared factory held in InstanceHolder. get
 * calls newInstance, which runs the no-argument constructor, so every request yields a new object.
 */
package com.garvirix.shopkeeper.utils;

import dagger.internal.Factory;

public final class GoogleSDKManager_Factory implements Factory<GoogleSDKManager> {
  @Override
  public GoogleSDKManager get() {
    return newInstance();
  }

  public static GoogleSDKManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleSDKManager newInstance() {
    return new GoogleSDKManager();
  }

  private static final class InstanceHolder {
    private static final GoogleSDKManager_Factory INSTANCE = new GoogleSDKManager_Factory();
  }
}
