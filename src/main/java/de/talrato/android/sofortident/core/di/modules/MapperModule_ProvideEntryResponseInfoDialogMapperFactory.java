/*
 * Yields an EntryResponseInfoDialogMapper for dependency injection. Each get() calls the
 * MapperModule's matching provider method with no arguments and returns the result only once it is
 * known to be non-null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseInfoDialogMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideEntryResponseInfoDialogMapperFactory implements Factory<EntryResponseInfoDialogMapper> {
  /**
   * Holds the module whose provideEntryResponseInfoDialogMapper is invoked on each request.
   */
  private final MapperModule module;

  public MapperModule_ProvideEntryResponseInfoDialogMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public EntryResponseInfoDialogMapper get() {
    // No caching: two get() calls make two module calls.
    return provideEntryResponseInfoDialogMapper(module);
  }

  /**
   * Creates a factory bound to the given module, the same as calling the constructor.
   */
  public static MapperModule_ProvideEntryResponseInfoDialogMapperFactory create(
      MapperModule module) {
    return new MapperModule_ProvideEntryResponseInfoDialogMapperFactory(module);
  }

  public static EntryResponseInfoDialogMapper provideEntryResponseInfoDialogMapper(
      MapperModule instance) {
    EntryResponseInfoDialogMapper infoDialogMapper = instance.provideEntryResponseInfoDialogMapper();
    // Converts a null module result into NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(infoDialogMapper);
    return infoDialogMapper;
  }
}
