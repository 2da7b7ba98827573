/*
 * Supplies TenantDocumentsStateApi by handing the Retrofit from its provider to
 * NetworkModule.provideTenantDocumentsStateApi and rejecting a null result. Building the factory
 * through create or the constructor only stores the module and provider; Retrofit is resolved on
 * each get(), and nothing returned is kept here.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.TenantDocumentsStateApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideTenantDocumentsStateApiFactory implements Factory<TenantDocumentsStateApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTenantDocumentsStateApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TenantDocumentsStateApi get() {
    return provideTenantDocumentsStateApi(module, retrofitProvider.get());
  }

  /**
   * Does the same as the constructor; neither touches the provider, so the Retrofit binding only
   * has to be resolvable once get() is first called.
   */
  public static NetworkModule_ProvideTenantDocumentsStateApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTenantDocumentsStateApiFactory(module, retrofitProvider);
  }

  public static TenantDocumentsStateApi provideTenantDocumentsStateApi(NetworkModule instance,
      Retrofit retrofit) {
    TenantDocumentsStateApi api = instance.provideTenantDocumentsStateApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
