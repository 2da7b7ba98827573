/*
 * Supplies a BreadcrumbDao to Dagger by handing a DatabaseManager from dbProvider to
 * LoggerModule.provideBreadcrumbDao. A component can keep an instance built through create and
 * call get. It can instead call the static provideBreadcrumbDao with a DatabaseManager it already
 * holds. Both routes end in the same null check.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao;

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
public final class LoggerModule_ProvideBreadcrumbDaoFactory implements Factory<BreadcrumbDao> {
  private final LoggerModule module;

  private final Provider<DatabaseManager> dbProvider;

  public LoggerModule_ProvideBreadcrumbDaoFactory(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BreadcrumbDao get() {
    // The database is resolved at each get rather than at construction, so building the factory
    // never touches the DatabaseManager binding.
    return provideBreadcrumbDao(module, dbProvider.get());
  }

  public static LoggerModule_ProvideBreadcrumbDaoFactory create(LoggerModule module,
      Provider<DatabaseManager> dbProvider) {
    return new LoggerModule_ProvideBreadcrumbDaoFactory(module, dbProvider);
  }

  public static BreadcrumbDao provideBreadcrumbDao(LoggerModule instance, DatabaseManager db) {
    // Throws NullPointerException if the module method returns null, because Dagger rejects null
    // from a non-nullable provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideBreadcrumbDao(db));
  }
}
