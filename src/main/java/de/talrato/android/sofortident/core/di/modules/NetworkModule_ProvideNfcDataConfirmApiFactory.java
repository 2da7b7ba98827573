/*
 * Supplies an NfcDataConfirmApi to Dagger by fetching a Retrofit instance from its provider and
 * passing it to NetworkModule.provideNfcDataConfirmApi. A null result from the module is rejected
 * before it is handed out.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNfcDataConfirmApiFactory implements Factory<NfcDataConfirmApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNfcDataConfirmApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NfcDataConfirmApi get() {
    // Retrofit is resolved and the module method is called again on each get(), with no instance
    // stored in this factory.
    return provideNfcDataConfirmApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNfcDataConfirmApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNfcDataConfirmApiFactory(module, retrofitProvider);
  }

  public static NfcDataConfirmApi provideNfcDataConfirmApi(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null NfcDataConfirmApi from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcDataConfirmApi(retrofit));
  }
}
