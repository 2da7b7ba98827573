/*
 * Dagger-generated factory that builds a CaseStateRepositoryImpl from a CancelCaseApi provider.
 * The static create method wraps a provider, and get resolves it and delegates to newInstance.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.CancelCaseApi;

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
public final class CaseStateRepositoryImpl_Factory implements Factory<CaseStateRepositoryImpl> {
  private final Provider<CancelCaseApi> apiProvider;

  public CaseStateRepositoryImpl_Factory(Provider<CancelCaseApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CaseStateRepositoryImpl get() {
    // Each call asks the provider anew and builds a new repository, because this factory caches
    // nothing itself.
    return newInstance(apiProvider.get());
  }

  public static CaseStateRepositoryImpl_Factory create(Provider<CancelCaseApi> apiProvider) {
    return new CaseStateRepositoryImpl_Factory(apiProvider);
  }

  public static CaseStateRepositoryImpl newInstance(CancelCaseApi api) {
    return new CaseStateRepositoryImpl(api);
  }
}
