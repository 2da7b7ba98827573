/*
 * Produces the GraylogApi used by the logger by passing a Retrofit instance to
 * LoggerModule.provideGraylogApi. The Retrofit dependency arrives through retrofitProvider and is
 * fetched on each get. The API therefore depends on whatever Retrofit binding the component
 * supplies.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.api.GraylogApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoggerModule_ProvideGraylogApiFactory implements Factory<GraylogApi> {
  private final LoggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoggerModule_ProvideGraylogApiFactory(LoggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GraylogApi get() {
    // Retrofit is fetched only when get runs, not when the factory is built.
    return provideGraylogApi(module, retrofitProvider.get());
  }

  public static LoggerModule_ProvideGraylogApiFactory create(LoggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoggerModule_ProvideGraylogApiFactory(module, retrofitProvider);
  }

  public static GraylogApi provideGraylogApi(LoggerModule instance, Retrofit retrofit) {
    // A null API from the module fails here with a NullPointerException instead of reaching the
    // code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideGraylogApi(retrofit));
  }
}
