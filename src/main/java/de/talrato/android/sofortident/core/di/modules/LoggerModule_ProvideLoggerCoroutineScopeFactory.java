/*
 * Supplies the logger's CoroutineScope by calling LoggerModule.provideLoggerCoroutineScope, which
 * needs no other dependencies. get calls the module each time and keeps nothing. Whether callers
 * share one scope therefore depends on the module method and on the component's scoping.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerModule_ProvideLoggerCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final LoggerModule module;

  public LoggerModule_ProvideLoggerCoroutineScopeFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideLoggerCoroutineScope(module);
  }

  public static LoggerModule_ProvideLoggerCoroutineScopeFactory create(LoggerModule module) {
    return new LoggerModule_ProvideLoggerCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideLoggerCoroutineScope(LoggerModule instance) {
    // A null scope from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggerCoroutineScope());
  }
}
