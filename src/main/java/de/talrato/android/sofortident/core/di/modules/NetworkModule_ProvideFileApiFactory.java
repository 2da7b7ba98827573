/*
 * Supplies a FileApi to Dagger by fetching a Retrofit instance from its provider and passing it to
 * NetworkModule.provideFileApi, with the result checked for null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.api.FileApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideFileApiFactory implements Factory<FileApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFileApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileApi get() {
    // Each call fetches Retrofit and invokes the module method again, because this factory keeps
    // no instance between calls.
    return provideFileApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFileApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFileApiFactory(module, retrofitProvider);
  }

  public static FileApi provideFileApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFileApi(retrofit));
  }
}
