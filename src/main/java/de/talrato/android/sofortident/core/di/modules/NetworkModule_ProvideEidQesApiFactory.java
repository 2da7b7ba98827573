/*
 * Supplies a QesApi by calling the NetworkModule's provideEidQesApi with a Retrofit instance from
 * its provider. This happens on every get(), and a null result is rejected before it is returned.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.qes.data.api.QesApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideEidQesApiFactory implements Factory<QesApi> {
  /**
   * Module whose provideEidQesApi builds the QesApi; it is kept for the factory's lifetime.
   */
  private final NetworkModule module;

  /**
   * Retrofit source that is queried each time an API is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEidQesApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QesApi get() {
    // Retrofit is resolved before the module runs; a failure there stops the build.
    return provideEidQesApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEidQesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEidQesApiFactory(module, retrofitProvider);
  }

  public static QesApi provideEidQesApi(NetworkModule instance, Retrofit retrofit) {
    QesApi qesApi = instance.provideEidQesApi(retrofit);
    // Throws NullPointerException if the module returned null, so get() either returns a usable
    // object or fails.
    Preconditions.checkNotNullFromProvides(qesApi);
    return qesApi;
  }
}
