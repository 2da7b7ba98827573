/*
 * Builds CrashReportDao instances for Dagger from a DatabaseManager and leaves the actual
 * construction to LoggerModule.provideCrashReportDao. The instance path, create and then get,
 * pulls the DatabaseManager from dbProvider on each call. The static provideCrashReportDao lets a
 * component pass a DatabaseManager it already has.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao;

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
public final class LoggerModule_ProvideCrashReportDaoFactory implements Factory<CrashReportDao> {
  private final LoggerModule module;

  private final Provider<DatabaseManager> dbProvider;

  public LoggerModule_ProvideCrashReportDaoFactory(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CrashReportDao get() {
    // Nothing is cached in this class: every get queries dbProvider and calls the module again, so
    // any reuse comes from how the component scopes this binding.
    return provideCrashReportDao(module, dbProvider.get());
  }

  public static LoggerModule_ProvideCrashReportDaoFactory create(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    return new LoggerModule_ProvideCrashReportDaoFactory(module, dbProvider);
  }

  public static CrashReportDao provideCrashReportDao(LoggerModule instance, DatabaseManager db) {
    // A null DAO is turned into a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashReportDao(db));
  }
}
