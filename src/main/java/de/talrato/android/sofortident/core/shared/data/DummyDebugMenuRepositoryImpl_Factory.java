/*
 * Provides DummyDebugMenuRepositoryImpl through Dagger; it has no dependencies, so one shared
 * factory instance serves every caller.
 */
package de.talrato.android.sofortident.core.shared.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DummyDebugMenuRepositoryImpl_Factory implements Factory<DummyDebugMenuRepositoryImpl> {
  @Override
  public DummyDebugMenuRepositoryImpl get() {
    // A fresh repository on every call; only the factory is shared.
    return newInstance();
  }

  public static DummyDebugMenuRepositoryImpl_Factory create() {
    // Returns the single factory held by InstanceHolder, which the JVM creates on first access to
    // that class.
    return InstanceHolder.INSTANCE;
  }

  public static DummyDebugMenuRepositoryImpl newInstance() {
    return new DummyDebugMenuRepositoryImpl();
  }

  public static final class InstanceHolder {
    private static final DummyDebugMenuRepositoryImpl_Factory INSTANCE = new DummyDebugMenuRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
