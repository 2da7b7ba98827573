/*
 * Builds EidEntryRepositoryImpl objects from three providers: an EidApi, an EidEntryMapper and a
 * LocalPinInformationRepository. The factory is made once through create or the constructor and
 * keeps the providers. Each get call then asks every provider for a value and hands the three to
 * newInstance, which calls the repository constructor.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.data;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.api.EidApi;
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper;
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.LocalPinInformationRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EidEntryRepositoryImpl_Factory implements Factory<EidEntryRepositoryImpl> {
  /**
   * Supplies the EidApi, which is passed first to the repository constructor.
   */
  private final Provider<EidApi> apiProvider;

  private final Provider<EidEntryMapper> mapperProvider;

  private final Provider<LocalPinInformationRepository> localPinInformationRepositoryProvider;

  public EidEntryRepositoryImpl_Factory(Provider<EidApi> apiProvider,
      Provider<EidEntryMapper> mapperProvider,
      Provider<LocalPinInformationRepository> localPinInformationRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.localPinInformationRepositoryProvider = localPinInformationRepositoryProvider;
  }

  @Override
  public EidEntryRepositoryImpl get() {
    // The providers are read in constructor order: api, mapper, then the local pin information
    // repository. Every call builds a new repository, even when the providers return shared
    // objects.
    return newInstance(apiProvider.get(), mapperProvider.get(), localPinInformationRepositoryProvider.get());
  }

  public static EidEntryRepositoryImpl_Factory create(Provider<EidApi> apiProvider,
      Provider<EidEntryMapper> mapperProvider,
      Provider<LocalPinInformationRepository> localPinInformationRepositoryProvider) {
    return new EidEntryRepositoryImpl_Factory(apiProvider, mapperProvider, localPinInformationRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the repository directly, with no
   * providers involved.
   */
  public static EidEntryRepositoryImpl newInstance(EidApi api, EidEntryMapper mapper,
      LocalPinInformationRepository localPinInformationRepository) {
    return new EidEntryRepositoryImpl(api, mapper, localPinInformationRepository);
  }
}
