/*
 * Produces TenantConfigApi for injection by passing the Retrofit from its provider to
 * NetworkModule.provideTenantConfigApi. get() does the provider lookup, while the static
 * provideTenantConfigApi can be called directly with a Retrofit already in hand and applies the
 * same null check.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.api.TenantConfigApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideTenantConfigApiFactory implements Factory<TenantConfigApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTenantConfigApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TenantConfigApi get() {
    return provideTenantConfigApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTenantConfigApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTenantConfigApiFactory(module, retrofitProvider);
  }

  /**
   * The module arrives as a parameter rather than from the field, so this works without a factory
   * object; a null module fails at the call.
   */
  public static TenantConfigApi provideTenantConfigApi(NetworkModule instance, Retrofit retrofit) {
    TenantConfigApi api = instance.provideTenantConfigApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
