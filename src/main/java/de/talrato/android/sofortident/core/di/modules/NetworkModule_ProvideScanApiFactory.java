/*
 * Supplies a ScanApi to Dagger by fetching a Retrofit instance from its provider and passing it to
 * NetworkModule.provideScanApi. The static provide method checks the result for null before
 * returning it.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.scanner.api.ScanApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideScanApiFactory implements Factory<ScanApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideScanApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanApi get() {
    // Every call resolves Retrofit and asks the module for a ScanApi again, because this factory
    // caches nothing.
    return provideScanApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideScanApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideScanApiFactory(module, retrofitProvider);
  }

  public static ScanApi provideScanApi(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here, so a null ScanApi
    // is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScanApi(retrofit));
  }
}
