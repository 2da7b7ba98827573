/*
 * Supplies a ReferencePaymentApi to Dagger by fetching a Retrofit instance from its provider and
 * passing it to NetworkModule.provideReferencePaymentApi, rejecting a null result.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.referencepayment.api.ReferencePaymentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideReferencePaymentApiFactory implements Factory<ReferencePaymentApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReferencePaymentApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferencePaymentApi get() {
    // Each call resolves Retrofit and invokes the module method again, and nothing is kept between
    // calls.
    return provideReferencePaymentApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReferencePaymentApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReferencePaymentApiFactory(module, retrofitProvider);
  }

  public static ReferencePaymentApi provideReferencePaymentApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method ends in a NullPointerException here, so a null
    // ReferencePaymentApi is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReferencePaymentApi(retrofit));
  }
}
