/*
 * Provides the DocumentsApi by passing a Retrofit instance, taken from its provider on every
 * get(), to the NetworkModule. The returned API object is checked for null before it is handed on.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.api.DocumentsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkModule_ProvideDocumentsApiFactory implements Factory<DocumentsApi> {
  /**
   * Module that builds the API; it is fixed at construction.
   */
  private final NetworkModule module;

  /**
   * Source of the Retrofit instance used for each build; it is queried anew on every call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDocumentsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentsApi get() {
    return provideDocumentsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDocumentsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static equivalent of the constructor; neither argument is checked here, so a null only fails
    // later, when get() uses it.
    return new NetworkModule_ProvideDocumentsApiFactory(module, retrofitProvider);
  }

  public static DocumentsApi provideDocumentsApi(NetworkModule instance, Retrofit retrofit) {
    DocumentsApi documentsApi = instance.provideDocumentsApi(retrofit);
    // NullPointerException is thrown here if the module returned null instead of an API.
    Preconditions.checkNotNullFromProvides(documentsApi);
    return documentsApi;
  }
}
