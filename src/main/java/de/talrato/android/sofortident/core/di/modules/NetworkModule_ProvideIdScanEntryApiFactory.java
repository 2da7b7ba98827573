/*
 * Supplies an IdScanEntryApi to Dagger by fetching a Retrofit instance from its provider and
 * passing it to NetworkModule.provideIdScanEntryApi. The static provide method rejects a null
 * result from the module.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote.IdScanEntryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideIdScanEntryApiFactory implements Factory<IdScanEntryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIdScanEntryApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdScanEntryApi get() {
    // Every call resolves Retrofit and builds the API through the module again, and no instance is
    // kept here.
    return provideIdScanEntryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIdScanEntryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIdScanEntryApiFactory(module, retrofitProvider);
  }

  public static IdScanEntryApi provideIdScanEntryApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIdScanEntryApi(retrofit));
  }
}
