/*
 * Supplies the DataEditMapper from the idconfirm package by calling
 * MapperModule.provideDataEditMapper, which takes no inputs. It wraps MapperModule rather than
 * LoggerModule but has the same shape. create stores the module, get defers to the static
 * provideDataEditMapper, and nothing is cached between calls.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DataEditMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapperModule_ProvideDataEditMapperFactory implements Factory<DataEditMapper> {
  private final MapperModule module;

  public MapperModule_ProvideDataEditMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DataEditMapper get() {
    return provideDataEditMapper(module);
  }

  public static MapperModule_ProvideDataEditMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideDataEditMapperFactory(module);
  }

  public static DataEditMapper provideDataEditMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null, so a null mapper is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDataEditMapper());
  }
}
