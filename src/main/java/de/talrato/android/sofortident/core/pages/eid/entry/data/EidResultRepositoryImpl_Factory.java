/*
 * Builds EidResultRepositoryImpl objects from a single EidResultApi provider. create or the
 * constructor stores the provider, and each get reads it once and passes the api to newInstance,
 * which calls the repository constructor.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.data;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EidResultRepositoryImpl_Factory implements Factory<EidResultRepositoryImpl> {
  private final Provider<EidResultApi> apiProvider;

  public EidResultRepositoryImpl_Factory(Provider<EidResultApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EidResultRepositoryImpl get() {
    // A fresh repository comes back on every call; whether the api it wraps is shared depends on
    // the provider.
    return newInstance(apiProvider.get());
  }

  public static EidResultRepositoryImpl_Factory create(Provider<EidResultApi> apiProvider) {
    return new EidResultRepositoryImpl_Factory(apiProvider);
  }

  public static EidResultRepositoryImpl newInstance(EidResultApi api) {
    return new EidResultRepositoryImpl(api);
  }
}
