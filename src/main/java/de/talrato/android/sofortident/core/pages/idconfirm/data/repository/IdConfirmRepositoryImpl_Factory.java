/*
 * Supplies IdConfirmRepositoryImpl for dependency injection from three providers: the
 * IDConfirmApi, an IdConfirmMapper and a DataEditMapper. The constructor and create() only store
 * them. Each get() resolves all three and passes them through newInstance to the repository
 * constructor, yielding a new repository per call.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.idconfirm.api.IDConfirmApi;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DataEditMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.IdConfirmMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdConfirmRepositoryImpl_Factory implements Factory<IdConfirmRepositoryImpl> {
  private final Provider<IDConfirmApi> apiProvider;

  private final Provider<IdConfirmMapper> idConfirmMapperProvider;

  /**
   * Holds the DataEditMapper provider despite its generic name; it feeds the third constructor
   * argument.
   */
  private final Provider<DataEditMapper> mapperProvider;

  public IdConfirmRepositoryImpl_Factory(Provider<IDConfirmApi> apiProvider,
      Provider<IdConfirmMapper> idConfirmMapperProvider,
      Provider<DataEditMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.idConfirmMapperProvider = idConfirmMapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IdConfirmRepositoryImpl get() {
    // Providers resolve in the order api, IdConfirmMapper, DataEditMapper. If one throws, the
    // later ones are not queried and no repository is built.
    return newInstance(apiProvider.get(), idConfirmMapperProvider.get(), mapperProvider.get());
  }

  public static IdConfirmRepositoryImpl_Factory create(Provider<IDConfirmApi> apiProvider,
      Provider<IdConfirmMapper> idConfirmMapperProvider,
      Provider<DataEditMapper> mapperProvider) {
    return new IdConfirmRepositoryImpl_Factory(apiProvider, idConfirmMapperProvider, mapperProvider);
  }

  /**
   * Direct construction from concrete instances, without provider lookup.
   */
  public static IdConfirmRepositoryImpl newInstance(IDConfirmApi api,
      IdConfirmMapper idConfirmMapper, DataEditMapper mapper) {
    return new IdConfirmRepositoryImpl(api, idConfirmMapper, mapper);
  }
}
