/*
 * Supplies a PhoneVerificationApi to Dagger by fetching a Retrofit instance from its provider and
 * passing it to NetworkModule.providePhoneVerificationApi. The static provide method checks the
 * module's result for null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.PhoneVerificationApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePhoneVerificationApiFactory implements Factory<PhoneVerificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePhoneVerificationApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhoneVerificationApi get() {
    // Retrofit is resolved and the module is asked for the API again on every call, and this
    // factory holds no instance between calls.
    return providePhoneVerificationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePhoneVerificationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePhoneVerificationApiFactory(module, retrofitProvider);
  }

  public static PhoneVerificationApi providePhoneVerificationApi(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null PhoneVerificationApi.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneVerificationApi(retrofit));
  }
}
