/*
 * Supplies PinInformationRepositoryImpl objects from an EidApi and an EidEntryMapper. get()
 * resolves both providers on each call and passes them to newInstance, which calls the
 * constructor. create is a static form of the constructor that stores the providers without
 * resolving them.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.api.EidApi;
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinInformationRepositoryImpl_Factory implements Factory<PinInformationRepositoryImpl> {
  private final Provider<EidApi> apiProvider;

  private final Provider<EidEntryMapper> mapperProvider;

  public PinInformationRepositoryImpl_Factory(Provider<EidApi> apiProvider,
      Provider<EidEntryMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PinInformationRepositoryImpl get() {
    // Asks for the API before the mapper, matching the constructor's parameter order; each call
    // yields a new repository.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }

  public static PinInformationRepositoryImpl_Factory create(Provider<EidApi> apiProvider,
      Provider<EidEntryMapper> mapperProvider) {
    return new PinInformationRepositoryImpl_Factory(apiProvider, mapperProvider);
  }

  public static PinInformationRepositoryImpl newInstance(EidApi api, EidEntryMapper mapper) {
    return new PinInformationRepositoryImpl(api, mapper);
  }
}
