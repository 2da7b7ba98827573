/*
 * Builds SendGraylogBatchUseCase objects for Dagger's object graph from three Providers, for
 * GetCaseIdUseCase, ConvertDateToStringUseCase and RemoteGraylogRepository. The graph gets the
 * factory through create() or the constructor and calls get() whenever it needs a
 * SendGraylogBatchUseCase. get() pulls one value from each Provider and hands them to
 * newInstance(), which runs the constructor in that same order. Nothing is cached here, so every
 * get() yields a new object.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.ConvertDateToStringUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.RemoteGraylogRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendGraylogBatchUseCase_Factory implements Factory<SendGraylogBatchUseCase> {
  // Held as a Provider rather than as an instance, so each get() resolves this dependency again;
  // whether that returns a shared or a new object depends on how the dependency is bound.
  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  private final Provider<ConvertDateToStringUseCase> convertDateToStringUseCaseProvider;

  private final Provider<RemoteGraylogRepository> remoteGraylogRepositoryProvider;

  public SendGraylogBatchUseCase_Factory(Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<ConvertDateToStringUseCase> convertDateToStringUseCaseProvider,
      Provider<RemoteGraylogRepository> remoteGraylogRepositoryProvider) {
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    this.convertDateToStringUseCaseProvider = convertDateToStringUseCaseProvider;
    this.remoteGraylogRepositoryProvider = remoteGraylogRepositoryProvider;
  }

  @Override
  public SendGraylogBatchUseCase get() {
    // Java evaluates these arguments left to right, so the Providers are queried in constructor
    // order. If one throws, the exception leaves get(), no later Provider is asked and no use case
    // is built.
    return newInstance(getCaseIdUseCaseProvider.get(), convertDateToStringUseCaseProvider.get(), remoteGraylogRepositoryProvider.get());
  }

  public static SendGraylogBatchUseCase_Factory create(
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<ConvertDateToStringUseCase> convertDateToStringUseCaseProvider,
      Provider<RemoteGraylogRepository> remoteGraylogRepositoryProvider) {
    return new SendGraylogBatchUseCase_Factory(getCaseIdUseCaseProvider, convertDateToStringUseCaseProvider, remoteGraylogRepositoryProvider);
  }

  public static SendGraylogBatchUseCase newInstance(GetCaseIdUseCase getCaseIdUseCase,
      ConvertDateToStringUseCase convertDateToStringUseCase,
      RemoteGraylogRepository remoteGraylogRepository) {
    return new SendGraylogBatchUseCase(getCaseIdUseCase, convertDateToStringUseCase, remoteGraylogRepository);
  }
}
