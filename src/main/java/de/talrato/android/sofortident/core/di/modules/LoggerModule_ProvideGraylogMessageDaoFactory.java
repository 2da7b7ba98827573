/*
 * Creates GraylogMessageDao objects for injection by asking LoggerModule.provideGraylogMessageDao
 * to derive one from a DatabaseManager. Data flows from dbProvider through get into the static
 * provideGraylogMessageDao. That static method also serves callers that already hold a
 * DatabaseManager and skip the factory instance.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao;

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
public final class LoggerModule_ProvideGraylogMessageDaoFactory implements Factory<GraylogMessageDao> {
  private final LoggerModule module;

  // Held as a Provider rather than a DatabaseManager, so the database is resolved on each call
  // instead of when the factory is created.
  private final Provider<DatabaseManager> dbProvider;

  public LoggerModule_ProvideGraylogMessageDaoFactory(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GraylogMessageDao get() {
    return provideGraylogMessageDao(module, dbProvider.get());
  }

  public static LoggerModule_ProvideGraylogMessageDaoFactory create(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    return new LoggerModule_ProvideGraylogMessageDaoFactory(module, dbProvider);
  }

  public static GraylogMessageDao provideGraylogMessageDao(LoggerModule instance,
      DatabaseManager db) {
    // Rejects a null DAO with a NullPointerException when it is provided.
    return Preconditions.checkNotNullFromProvides(instance.provideGraylogMessageDao(db));
  }
}
