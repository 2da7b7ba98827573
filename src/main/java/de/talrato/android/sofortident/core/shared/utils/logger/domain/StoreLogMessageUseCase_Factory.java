/*
 * Supplies StoreLogMessageUseCase objects whose only dependency is a LocalLogRepository. get()
 * resolves that repository from its Provider and passes it to newInstance(), which runs the
 * constructor; create() is the static way to build the factory.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class StoreLogMessageUseCase_Factory implements Factory<StoreLogMessageUseCase> {
  private final Provider<LocalLogRepository> localLogRepositoryProvider;

  public StoreLogMessageUseCase_Factory(Provider<LocalLogRepository> localLogRepositoryProvider) {
    this.localLogRepositoryProvider = localLogRepositoryProvider;
  }

  @Override
  public StoreLogMessageUseCase get() {
    // Builds a new use case on each call; whether the repository inside it is shared depends on
    // how LocalLogRepository is bound.
    return newInstance(localLogRepositoryProvider.get());
  }

  public static StoreLogMessageUseCase_Factory create(
      Provider<LocalLogRepository> localLogRepositoryProvider) {
    return new StoreLogMessageUseCase_Factory(localLogRepositoryProvider);
  }

  public static StoreLogMessageUseCase newInstance(LocalLogRepository localLogRepository) {
    return new StoreLogMessageUseCase(localLogRepository);
  }
}
