/*
 * Creates the CancelCaseApi from a Retrofit instance. Each get() obtains Retrofit from its
 * provider, hands it to the NetworkModule to build the API object, and returns that object once it
 * is known to be non-null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.CancelCaseApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideCancelCaseApiFactory implements Factory<CancelCaseApi> {
  /**
   * Network module that turns a Retrofit instance into the API; it is set once and reused.
   */
  private final NetworkModule module;

  /**
   * Retrofit is fetched on every get(); whether the same instance comes back each time depends on
   * how this provider is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCancelCaseApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CancelCaseApi get() {
    // Fetches Retrofit first; if that provider throws, no API object is built.
    return provideCancelCaseApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCancelCaseApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCancelCaseApiFactory(module, retrofitProvider);
  }

  public static CancelCaseApi provideCancelCaseApi(NetworkModule instance, Retrofit retrofit) {
    CancelCaseApi cancelCaseApi = instance.provideCancelCaseApi(retrofit);
    // A null API from the module raises NullPointerException here rather than at the first request
    // call.
    Preconditions.checkNotNullFromProvides(cancelCaseApi);
    return cancelCaseApi;
  }
}
