/*
 * Yields a ScanFieldMapper from the MapperModule on each request. The same mapper type is also the
 * input that the ScanMapper provision needs.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.data.mapper.ScanFieldMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideScanFieldMapperFactory implements Factory<ScanFieldMapper> {
  /**
   * Module whose provideScanFieldMapper method creates each result; it is never replaced after
   * construction.
   */
  private final MapperModule module;

  public MapperModule_ProvideScanFieldMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public ScanFieldMapper get() {
    return provideScanFieldMapper(module);
  }

  public static MapperModule_ProvideScanFieldMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideScanFieldMapperFactory(module);
  }

  public static ScanFieldMapper provideScanFieldMapper(MapperModule instance) {
    ScanFieldMapper scanFieldMapper = instance.provideScanFieldMapper();
    // Fails fast with NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(scanFieldMapper);
    return scanFieldMapper;
  }
}
