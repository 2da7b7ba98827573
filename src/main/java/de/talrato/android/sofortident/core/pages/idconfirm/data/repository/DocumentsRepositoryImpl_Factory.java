/*
 * Supplies DocumentsRepositoryImpl for dependency injection by pairing a DocumentsApi provider
 * with a DocumentMapper provider. Each get() resolves both and constructs a new repository via
 * newInstance, while create() and the constructor only store the providers.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.api.DocumentsApi;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DocumentMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentsRepositoryImpl_Factory implements Factory<DocumentsRepositoryImpl> {
  private final Provider<DocumentsApi> apiProvider;

  private final Provider<DocumentMapper> documentMapperProvider;

  public DocumentsRepositoryImpl_Factory(Provider<DocumentsApi> apiProvider,
      Provider<DocumentMapper> documentMapperProvider) {
    this.apiProvider = apiProvider;
    this.documentMapperProvider = documentMapperProvider;
  }

  @Override
  public DocumentsRepositoryImpl get() {
    // The API provider is read before the mapper provider, and the repository receives both
    // positionally in that order.
    return newInstance(apiProvider.get(), documentMapperProvider.get());
  }

  public static DocumentsRepositoryImpl_Factory create(Provider<DocumentsApi> apiProvider,
      Provider<DocumentMapper> documentMapperProvider) {
    return new DocumentsRepositoryImpl_Factory(apiProvider, documentMapperProvider);
  }

  /**
   * Constructs the repository directly from concrete instances, skipping provider lookup; get()
   * delegates here.
   */
  public static DocumentsRepositoryImpl newInstance(DocumentsApi api,
      DocumentMapper documentMapper) {
    return new DocumentsRepositoryImpl(api, documentMapper);
  }
}
