/*
 * Supplies AusweisSdkEmpty objects, whose constructor takes no arguments. create() returns one
 * shared factory kept in a holder class, while get() and newInstance() build a new AusweisSdkEmpty
 * on every call.
 */
package de.talrato.android.sofortident.sdk.ui.eid;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AusweisSdkEmpty_Factory implements Factory<AusweisSdkEmpty> {
  @Override
  public AusweisSdkEmpty get() {
    return newInstance();
  }

  public static AusweisSdkEmpty_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AusweisSdkEmpty newInstance() {
    return new AusweisSdkEmpty();
  }

  /**
   * The JVM initialises this holder class only on first access to INSTANCE, and that step is
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final AusweisSdkEmpty_Factory INSTANCE = new AusweisSdkEmpty_Factory();
  }
}
