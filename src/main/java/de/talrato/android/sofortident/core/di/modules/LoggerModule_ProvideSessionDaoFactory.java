/*
 * Supplies SessionDao instances by passing the DatabaseManager from dbProvider to
 * LoggerModule.provideSessionDao. It has the same shape as the breadcrumb, crash report and
 * Graylog message DAO factories in this package, and each of them takes a Provider of
 * DatabaseManager.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao;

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
public final class LoggerModule_ProvideSessionDaoFactory implements Factory<SessionDao> {
  private final LoggerModule module;

  private final Provider<DatabaseManager> dbProvider;

  public LoggerModule_ProvideSessionDaoFactory(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SessionDao get() {
    // The DatabaseManager is looked up again on each call, and the DAO is requested from the
    // module each time.
    return provideSessionDao(module, dbProvider.get());
  }

  public static LoggerModule_ProvideSessionDaoFactory create(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    return new LoggerModule_ProvideSessionDaoFactory(module, dbProvider);
  }

  public static SessionDao provideSessionDao(LoggerModule instance, DatabaseManager db) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionDao(db));
  }
}
