/*
 * Supplies an IDConfirmApi to Dagger by fetching a Retrofit instance from its provider and passing
 * it to NetworkModule.provideIDConfirmApi, with a null check on the result.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.api.IDConfirmApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideIDConfirmApiFactory implements Factory<IDConfirmApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideIDConfirmApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IDConfirmApi get() {
    // Retrofit is fetched and the module method is called again on every get(), because this
    // factory caches nothing.
    return provideIDConfirmApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideIDConfirmApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideIDConfirmApiFactory(module, retrofitProvider);
  }

  public static IDConfirmApi provideIDConfirmApi(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, a NullPointerException is thrown here, so a null IDConfirmApi is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideIDConfirmApi(retrofit));
  }
}
