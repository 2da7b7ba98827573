/*
 * Dagger factory for EidEntryMapper, which has no dependencies; create() returns one lazily built
 * shared factory, while each get() constructs a new mapper.
 */
package de.talrato.android.sofortident.core.pages.eid.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidEntryMapper_Factory implements Factory<EidEntryMapper> {
  @Override
  public EidEntryMapper get() {
    return newInstance();
  }

  public static EidEntryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EidEntryMapper newInstance() {
    return new EidEntryMapper();
  }

  /**
   * Lazy holder idiom: INSTANCE is created when this class is first touched, not when the factory
   * class loads.
   */
  public static final class InstanceHolder {
    private static final EidEntryMapper_Factory INSTANCE = new EidEntryMapper_Factory();

    private InstanceHolder() {
    }
  }
}
