/*
 * Supplies a DocumentMapper for dependency injection. Each get() call asks the MapperModule for a
 * mapper, passing no inputs, and rejects a null result before returning it.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DocumentMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideDocumentMapperFactory implements Factory<DocumentMapper> {
  /**
   * Module whose provideDocumentMapper method builds each result; it is set once here and reused
   * on every get().
   */
  private final MapperModule module;

  public MapperModule_ProvideDocumentMapperFactory(MapperModule module) {
    this.module = module;
  }

  @Override
  public DocumentMapper get() {
    return provideDocumentMapper(module);
  }

  public static MapperModule_ProvideDocumentMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideDocumentMapperFactory(module);
  }

  public static DocumentMapper provideDocumentMapper(MapperModule instance) {
    DocumentMapper documentMapper = instance.provideDocumentMapper();
    // Throws NullPointerException if the module returned null, so callers of get() never receive a
    // null mapper.
    Preconditions.checkNotNullFromProvides(documentMapper);
    return documentMapper;
  }
}
