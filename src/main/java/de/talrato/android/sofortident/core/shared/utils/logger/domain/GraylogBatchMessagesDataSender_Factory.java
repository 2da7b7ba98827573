/*
 * Dagger factory for `GraylogBatchMessagesDataSender`, holding four providers: the dispatcher
 * manager, the batch-sending use case, the session-refresh use case and the local message
 * repository. `get` resolves them in that order and passes the results to `newInstance`, which
 * calls the constructor with the same order. `create` only stores the providers, and nothing is
 * resolved until `get`.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalGraylogMessageRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GraylogBatchMessagesDataSender_Factory implements Factory<GraylogBatchMessagesDataSender> {
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  /**
   * The field name says sendGraylog, but the type is `SendGraylogBatchUseCase`, and that type is
   * what gets injected.
   */
  private final Provider<SendGraylogBatchUseCase> sendGraylogUseCaseProvider;

  /**
   * The refresh use case comes from the shared domain package, so this sender depends on code
   * outside the logger module.
   */
  private final Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;

  private final Provider<LocalGraylogMessageRepository> localGraylogMessageRepositoryProvider;

  public GraylogBatchMessagesDataSender_Factory(
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SendGraylogBatchUseCase> sendGraylogUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<LocalGraylogMessageRepository> localGraylogMessageRepositoryProvider) {
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.sendGraylogUseCaseProvider = sendGraylogUseCaseProvider;
    this.refreshSessionUseCaseProvider = refreshSessionUseCaseProvider;
    this.localGraylogMessageRepositoryProvider = localGraylogMessageRepositoryProvider;
  }

  @Override
  public GraylogBatchMessagesDataSender get() {
    // Each call resolves all four dependencies and returns a new sender; if one provider throws,
    // no sender is built.
    return newInstance(dispatcherManagerProvider.get(), sendGraylogUseCaseProvider.get(), refreshSessionUseCaseProvider.get(), localGraylogMessageRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; parameter order must match the constructor.
   */
  public static GraylogBatchMessagesDataSender_Factory create(
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<SendGraylogBatchUseCase> sendGraylogUseCaseProvider,
      Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider,
      Provider<LocalGraylogMessageRepository> localGraylogMessageRepositoryProvider) {
    return new GraylogBatchMessagesDataSender_Factory(dispatcherManagerProvider, sendGraylogUseCaseProvider, refreshSessionUseCaseProvider, localGraylogMessageRepositoryProvider);
  }

  /**
   * Constructs the sender from ready values, bypassing the providers; argument order must stay in
   * step with the constructor.
   */
  public static GraylogBatchMessagesDataSender newInstance(DispatcherManager dispatcherManager,
      SendGraylogBatchUseCase sendGraylogUseCase, RefreshSessionUseCase refreshSessionUseCase,
      LocalGraylogMessageRepository localGraylogMessageRepository) {
    return new GraylogBatchMessagesDataSender(dispatcherManager, sendGraylogUseCase, refreshSessionUseCase, localGraylogMessageRepository);
  }
}
