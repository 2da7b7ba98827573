/*
 * Builds the EidApi from Retrofit. Each get() takes Retrofit from its provider, calls the
 * NetworkModule with it, and returns the API only once it is known to be non-null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.api.EidApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideEidApiFactory implements Factory<EidApi> {
  /**
   * Network module holding the method that creates this API from Retrofit.
   */
  private final NetworkModule module;

  /**
   * Retrofit provider; it is called once for every get(), not once per factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEidApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EidApi get() {
    // A fresh module call happens on each request; this factory does not reuse an earlier API
    // object.
    return provideEidApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEidApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEidApiFactory(module, retrofitProvider);
  }

  public static EidApi provideEidApi(NetworkModule instance, Retrofit retrofit) {
    EidApi eidApi = instance.provideEidApi(retrofit);
    // Rejects a null API with NullPointerException.
    Preconditions.checkNotNullFromProvides(eidApi);
    return eidApi;
  }
}
