/*
 * Dagger-generated factory that wraps an EidNfcDataConfirmRepositoryImpl around an
 * NfcDataConfirmApi taken from its provider. create stores the provider once, get pulls the API
 * and builds a new repository on each call, and newInstance accepts an API instance directly.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EidNfcDataConfirmRepositoryImpl_Factory implements Factory<EidNfcDataConfirmRepositoryImpl> {
  // The provider is not resolved until get runs, so building the factory does not create the API.
  private final Provider<NfcDataConfirmApi> nfcDataConfirmApiProvider;

  public EidNfcDataConfirmRepositoryImpl_Factory(
      Provider<NfcDataConfirmApi> nfcDataConfirmApiProvider) {
    this.nfcDataConfirmApiProvider = nfcDataConfirmApiProvider;
  }

  @Override
  public EidNfcDataConfirmRepositoryImpl get() {
    // Nothing is cached here, so two get calls return two separate repositories.
    return newInstance(nfcDataConfirmApiProvider.get());
  }

  public static EidNfcDataConfirmRepositoryImpl_Factory create(
      Provider<NfcDataConfirmApi> nfcDataConfirmApiProvider) {
    return new EidNfcDataConfirmRepositoryImpl_Factory(nfcDataConfirmApiProvider);
  }

  public static EidNfcDataConfirmRepositoryImpl newInstance(
      NfcDataConfirmApi nfcDataConfirmApi) {
    return new EidNfcDataConfirmRepositoryImpl(nfcDataConfirmApi);
  }
}
