/*
 * Builds FetchResultSessionIdUseCase objects around an EidResultRepository, the interface whose
 * fetchResult turns a session id into a String. create or the constructor stores the repository
 * provider, and get reads it and passes the value through newInstance to the use case constructor.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidResultRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchResultSessionIdUseCase_Factory implements Factory<FetchResultSessionIdUseCase> {
  private final Provider<EidResultRepository> eidResultRepositoryProvider;

  public FetchResultSessionIdUseCase_Factory(
      Provider<EidResultRepository> eidResultRepositoryProvider) {
    this.eidResultRepositoryProvider = eidResultRepositoryProvider;
  }

  @Override
  public FetchResultSessionIdUseCase get() {
    return newInstance(eidResultRepositoryProvider.get());
  }

  public static FetchResultSessionIdUseCase_Factory create(
      Provider<EidResultRepository> eidResultRepositoryProvider) {
    return new FetchResultSessionIdUseCase_Factory(eidResultRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, without any provider.
   */
  public static FetchResultSessionIdUseCase newInstance(EidResultRepository eidResultRepository) {
    return new FetchResultSessionIdUseCase(eidResultRepository);
  }
}
