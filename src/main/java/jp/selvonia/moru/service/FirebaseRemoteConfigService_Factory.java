/*
 * Factory for FirebaseRemoteConfigService, which needs no dependencies. get() builds a new service
 * on every call, while create() hands out one shared factory.
 */
package jp.selvonia.moru.service;

import dagger.internal.Factory;

public final class FirebaseRemoteConfigService_Factory implements Factory<FirebaseRemoteConfigService> {
  @Override
  public FirebaseRemoteConfigService get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigService newInstance() {
    return new FirebaseRemoteConfigService();
  }

  /**
   * The JVM initializes this holder class on the first use of create(), once and thread-safely, so
   * INSTANCE is built lazily without locking.
   */
  private static final class InstanceHolder {
    private static final FirebaseRemoteConfigService_Factory INSTANCE = new FirebaseRemoteConfigService_Factory();
  }
}
