/*
 * Supplies an EntryResponseActionDialogMapper by calling the MapperModule each time one is
 * requested. The call takes no inputs, and a null result is rejected.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseActionDialogMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideEntryResponseActionDialogMapperFactory implements Factory<EntryResponseActionDialogMapper> {
  /**
   * Module queried on every get(); its method alone decides whether callers receive a fresh mapper
   * or a shared one.
   */
  private final MapperModule module;

  public MapperModule_ProvideEntryResponseActionDialogMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public EntryResponseActionDialogMapper get() {
    // Builds a new result on each call by going through the static provider method below.
    return provideEntryResponseActionDialogMapper(module);
  }

  /**
   * Static creation method equivalent to the constructor; it performs no extra checks on the
   * module argument.
   */
  public static MapperModule_ProvideEntryResponseActionDialogMapperFactory create(
      MapperModule module) {
    return new MapperModule_ProvideEntryResponseActionDialogMapperFactory(module);
  }

  public static EntryResponseActionDialogMapper provideEntryResponseActionDialogMapper(
      MapperModule instance) {
    EntryResponseActionDialogMapper actionDialogMapper = instance.provideEntryResponseActionDialogMapper();
    // Fails with NullPointerException if the module returned null, so a null never reaches the
    // code that consumes this mapper.
    Preconditions.checkNotNullFromProvides(actionDialogMapper);
    return actionDialogMapper;
  }
}
