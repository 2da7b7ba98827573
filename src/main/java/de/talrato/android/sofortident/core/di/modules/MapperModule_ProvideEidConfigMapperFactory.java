/*
 * Hands out a FlowConfigMapper by calling the MapperModule's provideEidConfigMapper each time
 * get() runs. It has no dependencies of its own and stops a null from passing through.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.mapper.FlowConfigMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideEidConfigMapperFactory implements Factory<FlowConfigMapper> {
  private final MapperModule module;

  public MapperModule_ProvideEidConfigMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public FlowConfigMapper get() {
    // Nothing is cached here: every get() reaches the module again, so whether callers share one
    // mapper depends only on the module method.
    return provideEidConfigMapper(module);
  }

  public static MapperModule_ProvideEidConfigMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideEidConfigMapperFactory(module);
  }

  public static FlowConfigMapper provideEidConfigMapper(MapperModule instance) {
    FlowConfigMapper flowConfigMapper = instance.provideEidConfigMapper();
    // A null from the module raises NullPointerException here rather than later, where the mapper
    // is used.
    Preconditions.checkNotNullFromProvides(flowConfigMapper);
    return flowConfigMapper;
  }
}
