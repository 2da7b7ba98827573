/*
 * Produces an EntryButtonResponseMapper for dependency injection by delegating to the MapperModule
 * on every request. The result is checked for null and then returned unchanged.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryButtonResponseMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideEntryButtonResponseMapperFactory implements Factory<EntryButtonResponseMapper> {
  /**
   * Module that builds the mapper; it is the only state this factory holds and it never changes
   * after construction.
   */
  private final MapperModule module;

  public MapperModule_ProvideEntryButtonResponseMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public EntryButtonResponseMapper get() {
    // Routes through the static method so that code holding only a module instance can get the
    // same build-and-check path without creating a factory.
    return provideEntryButtonResponseMapper(module);
  }

  public static MapperModule_ProvideEntryButtonResponseMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideEntryButtonResponseMapperFactory(module);
  }

  public static EntryButtonResponseMapper provideEntryButtonResponseMapper(MapperModule instance) {
    EntryButtonResponseMapper entryButtonResponseMapper = instance.provideEntryButtonResponseMapper();
    // A null from provideEntryButtonResponseMapper ends the request with NullPointerException
    // instead of returning null.
    Preconditions.checkNotNullFromProvides(entryButtonResponseMapper);
    return entryButtonResponseMapper;
  }
}
