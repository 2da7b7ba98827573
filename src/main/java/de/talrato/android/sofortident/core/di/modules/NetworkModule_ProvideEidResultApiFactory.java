/*
 * Creates the EidResultApi from Retrofit on every request. It gets Retrofit from its provider,
 * lets the NetworkModule build the API, and checks that the result is non-null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideEidResultApiFactory implements Factory<EidResultApi> {
  /**
   * Module that turns Retrofit into this API; it never changes after construction.
   */
  private final NetworkModule module;

  /**
   * Provider for the Retrofit instance; it is queried on each get() and the value is not stored
   * here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEidResultApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EidResultApi get() {
    return provideEidResultApi(module, retrofitProvider.get());
  }

  /**
   * Creates a factory from the module and provider, just as the constructor does, without calling
   * either of them yet.
   */
  public static NetworkModule_ProvideEidResultApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEidResultApiFactory(module, retrofitProvider);
  }

  public static EidResultApi provideEidResultApi(NetworkModule instance, Retrofit retrofit) {
    EidResultApi eidResultApi = instance.provideEidResultApi(retrofit);
    // A null API from the module becomes a NullPointerException here rather than an error at its
    // first use.
    Preconditions.checkNotNullFromProvides(eidResultApi);
    return eidResultApi;
  }
}
