/*
 * Supplies an EntryStepsResponseMapper by asking the MapperModule's provideEntryStepResponseMapper
 * for one each time get() is called. This mapper is also one of the inputs used to build the
 * EntryResponseMapper.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryStepsResponseMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideEntryStepResponseMapperFactory implements Factory<EntryStepsResponseMapper> {
  /**
   * Module that builds each steps mapper; it is fixed at construction.
   */
  private final MapperModule module;

  public MapperModule_ProvideEntryStepResponseMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public EntryStepsResponseMapper get() {
    // Delegates to the static method, so the null check applies on this path as well.
    return provideEntryStepResponseMapper(module);
  }

  public static MapperModule_ProvideEntryStepResponseMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideEntryStepResponseMapperFactory(module);
  }

  public static EntryStepsResponseMapper provideEntryStepResponseMapper(MapperModule instance) {
    EntryStepsResponseMapper stepsMapper = instance.provideEntryStepResponseMapper();
    // A null from the module raises NullPointerException here instead of being handed back to the
    // caller.
    Preconditions.checkNotNullFromProvides(stepsMapper);
    return stepsMapper;
  }
}
