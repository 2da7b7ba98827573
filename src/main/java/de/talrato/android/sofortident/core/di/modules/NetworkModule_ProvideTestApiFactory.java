/*
 * Provides TestApi to the graph: get() resolves Retrofit from its provider and passes it to
 * NetworkModule.provideTestApi, and the static helper refuses a null return.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.api.TestApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideTestApiFactory implements Factory<TestApi> {
  private final NetworkModule module;

  /**
   * Holds the source of Retrofit rather than a Retrofit, so each get() uses whatever instance the
   * provider yields at that time.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTestApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TestApi get() {
    return provideTestApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTestApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTestApiFactory(module, retrofitProvider);
  }

  public static TestApi provideTestApi(NetworkModule instance, Retrofit retrofit) {
    TestApi api = instance.provideTestApi(retrofit);
    // A null from the module ends injection with a NullPointerException instead of passing null
    // on.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
