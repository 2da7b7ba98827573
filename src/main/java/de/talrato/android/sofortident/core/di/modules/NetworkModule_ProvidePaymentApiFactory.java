/*
 * Supplies a PaymentApi to Dagger by fetching a Retrofit instance from its provider and passing it
 * to NetworkModule.providePaymentApi, with a null check on what the module returns.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.onecenttransfer.data.PaymentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePaymentApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // Every call fetches Retrofit and builds the API through the module again, because nothing is
    // cached here.
    return providePaymentApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentApiFactory(module, retrofitProvider);
  }

  public static PaymentApi providePaymentApi(NetworkModule instance, Retrofit retrofit) {
    // A null PaymentApi from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
  }
}
