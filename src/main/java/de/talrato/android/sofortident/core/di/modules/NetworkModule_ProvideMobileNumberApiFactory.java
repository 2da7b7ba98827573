/*
 * Supplies a MobileNumberApi to Dagger by fetching a Retrofit instance from its provider and
 * passing it to NetworkModule.provideMobileNumberApi. The static provide method checks the result
 * for null before returning it.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.securitycode.data.remote.MobileNumberApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideMobileNumberApiFactory implements Factory<MobileNumberApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMobileNumberApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileNumberApi get() {
    // Each call resolves Retrofit and invokes the module method again, and this factory keeps no
    // instance between calls.
    return provideMobileNumberApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMobileNumberApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMobileNumberApiFactory(module, retrofitProvider);
  }

  public static MobileNumberApi provideMobileNumberApi(NetworkModule instance, Retrofit retrofit) {
    // If the module method returns null, a NullPointerException is thrown here, so a null API
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileNumberApi(retrofit));
  }
}
