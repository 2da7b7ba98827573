/*
 * Dagger-generated factory that builds a TenantDocumentsStateRepositoryImpl from a
 * TenantDocumentsStateApi provider. The create method wraps the provider, and get resolves it and
 * passes the API to newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.TenantDocumentsStateApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TenantDocumentsStateRepositoryImpl_Factory implements Factory<TenantDocumentsStateRepositoryImpl> {
  private final Provider<TenantDocumentsStateApi> apiProvider;

  public TenantDocumentsStateRepositoryImpl_Factory(Provider<TenantDocumentsStateApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TenantDocumentsStateRepositoryImpl get() {
    // The API is looked up from the provider on each call, and each call constructs a new
    // repository.
    return newInstance(apiProvider.get());
  }

  public static TenantDocumentsStateRepositoryImpl_Factory create(
      Provider<TenantDocumentsStateApi> apiProvider) {
    return new TenantDocumentsStateRepositoryImpl_Factory(apiProvider);
  }

  // Builds the repository straight from an API instance, for callers that already hold one.
  public static TenantDocumentsStateRepositoryImpl newInstance(TenantDocumentsStateApi api) {
    return new TenantDocumentsStateRepositoryImpl(api);
  }
}
