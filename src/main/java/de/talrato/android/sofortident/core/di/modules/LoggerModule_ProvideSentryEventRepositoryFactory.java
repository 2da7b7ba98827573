/*
 * Exposes SentryRepositoryImpl under the SentryEventRepository type by passing an impl instance
 * through LoggerModule.provideSentryEventRepository. The SentrySessionRepository factory in this
 * package takes the same SentryRepositoryImpl input, so both repository types come from one
 * implementation class. Whether they share a single object depends on how the component provides
 * SentryRepositoryImpl.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository;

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
public final class LoggerModule_ProvideSentryEventRepositoryFactory implements Factory<SentryEventRepository> {
  private final LoggerModule module;

  private final Provider<SentryRepositoryImpl> implProvider;

  public LoggerModule_ProvideSentryEventRepositoryFactory(LoggerModule module,
      Provider<SentryRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SentryEventRepository get() {
    // The impl is fetched from implProvider at each get, so this factory does not hold on to any
    // one implementation instance.
    return provideSentryEventRepository(module, implProvider.get());
  }

  public static LoggerModule_ProvideSentryEventRepositoryFactory create(LoggerModule module,
      Provider<SentryRepositoryImpl> implProvider) {
    return new LoggerModule_ProvideSentryEventRepositoryFactory(module, implProvider);
  }

  public static SentryEventRepository provideSentryEventRepository(LoggerModule instance,
      SentryRepositoryImpl impl) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSentryEventRepository(impl));
  }
}
