/*
 * Assembles an EntryResponseMapper from four other mappers. Each get() first pulls a steps mapper,
 * a button mapper, an info dialog mapper and an action dialog mapper from their providers, in that
 * order. It then passes all four to the MapperModule and returns the combined mapper once it is
 * known to be non-null. The providers are queried again on every call, so nothing built earlier is
 * reused by this factory.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryButtonResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseActionDialogMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseInfoDialogMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryStepsResponseMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideEntryResponseMapperFactory implements Factory<EntryResponseMapper> {
  private final MapperModule module;

  /**
   * Source of the EntryStepsResponseMapper; it is queried on each get() and not cached here.
   */
  private final Provider<EntryStepsResponseMapper> stepMapperProvider;

  private final Provider<EntryButtonResponseMapper> entryButtonResponseMapperProvider;

  private final Provider<EntryResponseInfoDialogMapper> infoDialogMapperProvider;

  private final Provider<EntryResponseActionDialogMapper> entryResponseActionDialogMapperProvider;

  /**
   * Stores the module and the four providers without calling any of them; no mapper is built until
   * get() runs.
   */
  public MapperModule_ProvideEntryResponseMapperFactory(MapperModule module,
      Provider<EntryStepsResponseMapper> stepMapperProvider,
      Provider<EntryButtonResponseMapper> entryButtonResponseMapperProvider,
      Provider<EntryResponseInfoDialogMapper> infoDialogMapperProvider,
      Provider<EntryResponseActionDialogMapper> entryResponseActionDialogMapperProvider) {
    this.module = module;
    this.stepMapperProvider = stepMapperProvider;
    this.entryButtonResponseMapperProvider = entryButtonResponseMapperProvider;
    this.infoDialogMapperProvider = infoDialogMapperProvider;
    this.entryResponseActionDialogMapperProvider = entryResponseActionDialogMapperProvider;
  }

  @Override
  public EntryResponseMapper get() {
    // Resolves the four dependencies left to right (steps, button, info dialog, action dialog)
    // before the module is called. If any provider throws, the later ones are not queried and the
    // module method never runs.
    return provideEntryResponseMapper(module, stepMapperProvider.get(), entryButtonResponseMapperProvider.get(), infoDialogMapperProvider.get(), entryResponseActionDialogMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the same parameter order, which must match the
   * order get() uses when it passes the mappers on.
   */
  public static MapperModule_ProvideEntryResponseMapperFactory create(MapperModule module,
      Provider<EntryStepsResponseMapper> stepMapperProvider,
      Provider<EntryButtonResponseMapper> entryButtonResponseMapperProvider,
      Provider<EntryResponseInfoDialogMapper> infoDialogMapperProvider,
      Provider<EntryResponseActionDialogMapper> entryResponseActionDialogMapperProvider) {
    return new MapperModule_ProvideEntryResponseMapperFactory(module, stepMapperProvider, entryButtonResponseMapperProvider, infoDialogMapperProvider, entryResponseActionDialogMapperProvider);
  }

  /**
   * Takes already-built mappers, so callers that hold instances can construct an
   * EntryResponseMapper without going through Providers.
   */
  public static EntryResponseMapper provideEntryResponseMapper(MapperModule instance,
      EntryStepsResponseMapper stepMapper, EntryButtonResponseMapper entryButtonResponseMapper,
      EntryResponseInfoDialogMapper infoDialogMapper,
      EntryResponseActionDialogMapper entryResponseActionDialogMapper) {
    // The module receives the four mappers in the same order as this method's parameters.
    EntryResponseMapper entryResponseMapper = instance.provideEntryResponseMapper(stepMapper, entryButtonResponseMapper, infoDialogMapper, entryResponseActionDialogMapper);
    // Throws NullPointerException if the module returned null, so get() either returns a mapper or
    // fails.
    Preconditions.checkNotNullFromProvides(entryResponseMapper);
    return entryResponseMapper;
  }
}
