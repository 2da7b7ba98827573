/*
 * Provides the EntryApi for dependency injection. Each get() obtains Retrofit from its provider
 * and passes it to the NetworkModule, then returns the API object only after confirming it is
 * non-null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.EntryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideEntryApiFactory implements Factory<EntryApi> {
  /**
   * Module with the provideEntryApi method used for every build.
   */
  private final NetworkModule module;

  /**
   * Retrofit provider called on each request; this factory keeps no Retrofit or API instance of
   * its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEntryApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EntryApi get() {
    // Resolves Retrofit first and then builds the API through the static method, so the null check
    // always applies.
    return provideEntryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideEntryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEntryApiFactory(module, retrofitProvider);
  }

  public static EntryApi provideEntryApi(NetworkModule instance, Retrofit retrofit) {
    EntryApi entryApi = instance.provideEntryApi(retrofit);
    // Throws NullPointerException if the module returned null, so callers never receive a null
    // EntryApi.
    Preconditions.checkNotNullFromProvides(entryApi);
    return entryApi;
  }
}
