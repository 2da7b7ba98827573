/*
 * Creates SentrySessionDataSender objects from a DispatcherManager, a LocalSessionRepository and a
 * SentrySessionRepository. The constructor or create() stores the three Providers. get() resolves
 * them and forwards the results to newInstance(), which invokes the SentrySessionDataSender
 * constructor with the arguments in the same order. Each get() call builds a new sender, and any
 * sharing of its dependencies comes from how the Providers themselves are bound.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentrySessionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class SentrySessionDataSender_Factory implements Factory<SentrySessionDataSender> {
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  private final Provider<LocalSessionRepository> localSessionRepositoryProvider;

  // Supplies the SentrySessionRepository that newInstance() receives as its
  // sentrySessionRepository parameter, which is the third constructor argument.
  private final Provider<SentrySessionRepository> sendSessionRepositoryProvider;

  public SentrySessionDataSender_Factory(Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<SentrySessionRepository> sendSessionRepositoryProvider) {
    this.dispatcherManagerProvider = dispatcherManagerProvider;
    this.localSessionRepositoryProvider = localSessionRepositoryProvider;
    this.sendSessionRepositoryProvider = sendSessionRepositoryProvider;
  }

  @Override
  public SentrySessionDataSender get() {
    // All three Provider.get() calls happen on every request, so a Provider that returns fresh
    // objects gives each sender its own dependency rather than a shared one.
    return newInstance(dispatcherManagerProvider.get(), localSessionRepositoryProvider.get(), sendSessionRepositoryProvider.get());
  }

  public static SentrySessionDataSender_Factory create(
      Provider<DispatcherManager> dispatcherManagerProvider,
      Provider<LocalSessionRepository> localSessionRepositoryProvider,
      Provider<SentrySessionRepository> sendSessionRepositoryProvider) {
    return new SentrySessionDataSender_Factory(dispatcherManagerProvider, localSessionRepositoryProvider, sendSessionRepositoryProvider);
  }

  public static SentrySessionDataSender newInstance(DispatcherManager dispatcherManager,
      LocalSessionRepository localSessionRepository,
      SentrySessionRepository sentrySessionRepository) {
    return new SentrySessionDataSender(dispatcherManager, localSessionRepository, sentrySessionRepository);
  }
}
