/*
 * Dagger factory for GetUrlContentUseCase, whose single dependency is a
 * UrlContentFetcherRepository. get() resolves the repository from its provider at call time and
 * builds a new use case through newInstance, so every call returns a distinct use case while the
 * repository may be shared, depending on its binding scope.
 */
package de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.UrlContentFetcherRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUrlContentUseCase_Factory implements Factory<GetUrlContentUseCase> {
  private final Provider<UrlContentFetcherRepository> urlContentFetcherRepositoryProvider;

  public GetUrlContentUseCase_Factory(
      Provider<UrlContentFetcherRepository> urlContentFetcherRepositoryProvider) {
    this.urlContentFetcherRepositoryProvider = urlContentFetcherRepositoryProvider;
  }

  @Override
  public GetUrlContentUseCase get() {
    return newInstance(urlContentFetcherRepositoryProvider.get());
  }

  public static GetUrlContentUseCase_Factory create(
      Provider<UrlContentFetcherRepository> urlContentFetcherRepositoryProvider) {
    return new GetUrlContentUseCase_Factory(urlContentFetcherRepositoryProvider);
  }

  /**
   * Lets manual wiring or tests build the use case straight from a repository object.
   */
  public static GetUrlContentUseCase newInstance(
      UrlContentFetcherRepository urlContentFetcherRepository) {
    return new GetUrlContentUseCase(urlContentFetcherRepository);
  }
}
