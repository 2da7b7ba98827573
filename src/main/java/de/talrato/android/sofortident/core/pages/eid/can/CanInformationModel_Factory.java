/*
 * Dagger factory for CanInformationModel, which has no dependencies. create() returns one shared
 * factory held by a nested holder class, while get() and newInstance() construct a fresh model on
 * every call.
 */
package de.talrato.android.sofortident.core.pages.eid.can;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CanInformationModel_Factory implements Factory<CanInformationModel> {
  @Override
  public CanInformationModel get() {
    return newInstance();
  }

  public static CanInformationModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CanInformationModel newInstance() {
    return new CanInformationModel();
  }

  /**
   * The JVM initializes this holder only on first access and only once, so INSTANCE is created
   * lazily and every create() call sees the same factory.
   */
  public static final class InstanceHolder {
    private static final CanInformationModel_Factory INSTANCE = new CanInformationModel_Factory();

    private InstanceHolder() {
    }
  }
}
