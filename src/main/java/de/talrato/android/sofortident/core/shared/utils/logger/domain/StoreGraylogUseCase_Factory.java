/*
 * Builds StoreGraylogUseCase objects from a LocalGraylogMessageRepository and a GetCaseIdUseCase.
 * create() or the constructor stores both Providers. get() asks each Provider for a value, the
 * repository first, and passes them to newInstance(), which calls the StoreGraylogUseCase
 * constructor in that order. Every get() builds a fresh use case.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalGraylogMessageRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class StoreGraylogUseCase_Factory implements Factory<StoreGraylogUseCase> {
  private final Provider<LocalGraylogMessageRepository> localGraylogMessageRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public StoreGraylogUseCase_Factory(
      Provider<LocalGraylogMessageRepository> localGraylogMessageRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.localGraylogMessageRepositoryProvider = localGraylogMessageRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  @Override
  public StoreGraylogUseCase get() {
    // The argument order must match newInstance(). Because the two parameter types differ,
    // swapping them here would fail to compile rather than silently mix up the dependencies.
    return newInstance(localGraylogMessageRepositoryProvider.get(), getCaseIdUseCaseProvider.get());
  }

  public static StoreGraylogUseCase_Factory create(
      Provider<LocalGraylogMessageRepository> localGraylogMessageRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new StoreGraylogUseCase_Factory(localGraylogMessageRepositoryProvider, getCaseIdUseCaseProvider);
  }

  // Usable directly when both dependencies are already at hand; it bypasses the Providers
  // entirely.
  public static StoreGraylogUseCase newInstance(
      LocalGraylogMessageRepository localGraylogMessageRepository,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new StoreGraylogUseCase(localGraylogMessageRepository, getCaseIdUseCase);
  }
}
