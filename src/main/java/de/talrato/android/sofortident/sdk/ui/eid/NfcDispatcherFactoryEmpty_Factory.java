/*
 * Supplies NfcDispatcherFactoryEmpty objects that need no dependencies. create() always returns
 * the same factory from a lazily loaded holder class. Each get() call creates a new
 * NfcDispatcherFactoryEmpty through newInstance().
 */
package de.talrato.android.sofortident.sdk.ui.eid;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NfcDispatcherFactoryEmpty_Factory implements Factory<NfcDispatcherFactoryEmpty> {
  @Override
  public NfcDispatcherFactoryEmpty get() {
    return newInstance();
  }

  public static NfcDispatcherFactoryEmpty_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NfcDispatcherFactoryEmpty newInstance() {
    return new NfcDispatcherFactoryEmpty();
  }

  private static final class InstanceHolder {
    private static final NfcDispatcherFactoryEmpty_Factory INSTANCE = new NfcDispatcherFactoryEmpty_Factory();
  }
}
