/*
 * Builds a ScanMapper that depends on a ScanFieldMapper. Each get() first obtains the field mapper
 * from its provider, then passes it to the MapperModule, and returns the result once it is known
 * to be non-null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.data.mapper.ScanFieldMapper;
import de.talrato.android.sofortident.core.pages.scanner.data.mapper.ScanMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideScanMapperFactory implements Factory<ScanMapper> {
  private final MapperModule module;

  /**
   * Provider queried for a ScanFieldMapper every time get() runs; the value is not stored in this
   * factory.
   */
  private final Provider<ScanFieldMapper> scanFieldMapperProvider;

  public MapperModule_ProvideScanMapperFactory(MapperModule module,
      Provider<ScanFieldMapper> scanFieldMapperProvider) {
    this.module = module;
    this.scanFieldMapperProvider = scanFieldMapperProvider;
  }

  @Override
  public ScanMapper get() {
    // The provider is called before the module, so an exception there means the module method
    // never runs.
    return provideScanMapper(module, scanFieldMapperProvider.get());
  }

  public static MapperModule_ProvideScanMapperFactory create(MapperModule module,
      Provider<ScanFieldMapper> scanFieldMapperProvider) {
    return new MapperModule_ProvideScanMapperFactory(module, scanFieldMapperProvider);
  }

  /**
   * Accepts a ready ScanFieldMapper, which lets code that already holds one build a ScanMapper
   * directly.
   */
  public static ScanMapper provideScanMapper(MapperModule instance,
      ScanFieldMapper scanFieldMapper) {
    ScanMapper scanMapper = instance.provideScanMapper(scanFieldMapper);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(scanMapper);
    return scanMapper;
  }
}
