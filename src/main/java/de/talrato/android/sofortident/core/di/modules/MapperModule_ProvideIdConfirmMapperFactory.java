/*
 * Produces an IdConfirmMapper by calling the MapperModule with no inputs on every get(). A null
 * result is rejected before it is returned.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.IdConfirmMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideIdConfirmMapperFactory implements Factory<IdConfirmMapper> {
  /**
   * Module used for every request; this factory keeps no other state and no earlier result.
   */
  private final MapperModule module;

  public MapperModule_ProvideIdConfirmMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public IdConfirmMapper get() {
    return provideIdConfirmMapper(module);
  }

  public static MapperModule_ProvideIdConfirmMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideIdConfirmMapperFactory(module);
  }

  public static IdConfirmMapper provideIdConfirmMapper(MapperModule instance) {
    IdConfirmMapper idConfirmMapper = instance.provideIdConfirmMapper();
    // Throws NullPointerException when the module returns null, so consumers can rely on a
    // non-null mapper.
    Preconditions.checkNotNullFromProvides(idConfirmMapper);
    return idConfirmMapper;
  }
}
