/*
 * Supplies SessionApi instances to the dependency graph by taking a Retrofit from its provider and
 * handing it to NetworkModule.provideSessionApi. get() and the static create and provideSessionApi
 * helpers follow one path: get() resolves Retrofit, then delegates to the static method, which
 * calls the module and rejects a null result.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.api.SessionApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideSessionApiFactory implements Factory<SessionApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSessionApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionApi get() {
    // Nothing is cached here, so every call fetches Retrofit again and calls the module method
    // anew; any reuse depends on how the provider and module are scoped.
    return provideSessionApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSessionApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSessionApiFactory(module, retrofitProvider);
  }

  public static SessionApi provideSessionApi(NetworkModule instance, Retrofit retrofit) {
    SessionApi api = instance.provideSessionApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
