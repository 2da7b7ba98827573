/*
 * Provides the DatabaseManager for the injection graph by handing an Android Context to
 * InfrastructureModule.provideDatabaseManager. get() resolves the context, calls the module
 * through the static helper and returns the result. Nothing is cached here, so any single-instance
 * guarantee has to come from the provider that wraps this factory.
 */
package de.talrato.android.sofortident.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfrastructureModule_ProvideDatabaseManagerFactory implements Factory<DatabaseManager> {
  private final InfrastructureModule module;

  private final Provider<Context> contextProvider;

  public InfrastructureModule_ProvideDatabaseManagerFactory(InfrastructureModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseManager get() {
    return provideDatabaseManager(module, contextProvider.get());
  }

  public static InfrastructureModule_ProvideDatabaseManagerFactory create(InfrastructureModule module,
      Provider<Context> contextProvider) {
    return new InfrastructureModule_ProvideDatabaseManagerFactory(module, contextProvider);
  }

  public static DatabaseManager provideDatabaseManager(InfrastructureModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseManager(context));
  }
}
