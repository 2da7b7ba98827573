/*
 * Supplies SdkBuildInfoRepositoryImpl objects, which take no dependencies, through one shared
 * factory.
 */
package de.talrato.android.sofortident.sdk.utils.data;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SdkBuildInfoRepositoryImpl_Factory implements Factory<SdkBuildInfoRepositoryImpl> {
  @Override
  public SdkBuildInfoRepositoryImpl get() {
    return newInstance();
  }

  public static SdkBuildInfoRepositoryImpl_Factory create() {
    // Returns the same factory held in InstanceHolder on every call, while get() still makes a new
    // repository each time.
    return InstanceHolder.getInstance();
  }

  public static SdkBuildInfoRepositoryImpl newInstance() {
    return new SdkBuildInfoRepositoryImpl();
  }

  /**
   * The nested holder delays creating INSTANCE until getInstance first touches this class, and JVM
   * class initialization runs that creation once.
   */
  public static final class InstanceHolder {
    private static final SdkBuildInfoRepositoryImpl_Factory INSTANCE = new SdkBuildInfoRepositoryImpl_Factory();

    public static SdkBuildInfoRepositoryImpl_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
