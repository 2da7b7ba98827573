package de.talrato.android.sofortident.core.pages.eid.entry.domain;

import dagger.internal.Factory;
import dagger.internal.e;
import dagger.internal.t;
import dagger.internal.u;

import de.talrato.android.sofortident.core.pages.eid.entry.domain.repository.EidResultRepository;

import javax.inject.Provider;

/**
 * Supplies FetchResultSessionIdUseCase, which is backed by the result repository rather than the
 * entry repository.
 */
@e
@t
@u
public final class FetchResultSessionIdUseCase_Factory implements Factory<FetchResultSessionIdUseCase> {
  private final Provider<EidResultRepository> eidResultRepositoryProvider;

  public FetchResultSessionIdUseCase_Factory(
      Provider<EidResultRepository> eidResultRepositoryProvider) {
    this.eidResultRepositoryProvider = eidResultRepositoryProvider;
  }

  @Override
  public FetchResultSessionIdUseCase get() {
    // The repository is resolved on every call, because this factory caches no instance.
    return newInstance(eidResultRepositoryProvider.get());
  }

  public static FetchResultSessionIdUseCase_Factory create(
      Provider<EidResultRepository> eidResultRepositoryProvider) {
    return new FetchResultSessionIdUseCase_Factory(eidResultRepositoryProvider);
  }

  public static FetchResultSessionIdUseCase newInstance(EidResultRepository eidResultRepository) {
    return new FetchResultSessionIdUseCase(eidResultRepository);
  }
}
