/*
 * Supplies the CancelDialogApi for dependency injection. On each get() it takes a Retrofit
 * instance from its provider, asks the NetworkModule to build the API from it, and rejects a null
 * result.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.postpone.data.api.CancelDialogApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideCancelDialogApiFactory implements Factory<CancelDialogApi> {
  /**
   * Module whose provideCancelDialogApi converts Retrofit into this API type.
   */
  private final NetworkModule module;

  /**
   * Queried on each get() for the Retrofit instance to build from; nothing is cached in this
   * factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCancelDialogApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CancelDialogApi get() {
    // Pulls a new Retrofit value from the provider and then builds through the static path, so the
    // null check always runs.
    return provideCancelDialogApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCancelDialogApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCancelDialogApiFactory(module, retrofitProvider);
  }

  public static CancelDialogApi provideCancelDialogApi(NetworkModule instance, Retrofit retrofit) {
    CancelDialogApi cancelDialogApi = instance.provideCancelDialogApi(retrofit);
    // Throws NullPointerException if the module returned null, so callers of get() never receive a
    // null API.
    Preconditions.checkNotNullFromProvides(cancelDialogApi);
    return cancelDialogApi;
  }
}
