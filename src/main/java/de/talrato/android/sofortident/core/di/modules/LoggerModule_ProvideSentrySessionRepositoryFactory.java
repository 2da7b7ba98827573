/*
 * Exposes a SentryRepositoryImpl under the SentrySessionRepository type through
 * LoggerModule.provideSentrySessionRepository. It mirrors the SentryEventRepository factory in
 * this package, which receives the same implementation type, so one implementation class serves
 * both session and event access. The impl is taken from implProvider on every get and passed to
 * the static provideSentrySessionRepository.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentrySessionRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerModule_ProvideSentrySessionRepositoryFactory implements Factory<SentrySessionRepository> {
  private final LoggerModule module;

  // Kept as a Provider so the implementation is resolved on each get call rather than at
  // construction.
  private final Provider<SentryRepositoryImpl> implProvider;

  public LoggerModule_ProvideSentrySessionRepositoryFactory(LoggerModule module,
      Provider<SentryRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SentrySessionRepository get() {
    return provideSentrySessionRepository(module, implProvider.get());
  }

  public static LoggerModule_ProvideSentrySessionRepositoryFactory create(LoggerModule module,
      Provider<SentryRepositoryImpl> implProvider) {
    return new LoggerModule_ProvideSentrySessionRepositoryFactory(module, implProvider);
  }

  public static SentrySessionRepository provideSentrySessionRepository(LoggerModule instance,
      SentryRepositoryImpl impl) {
    // A null repository from the module raises NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideSentrySessionRepository(impl));
  }
}
