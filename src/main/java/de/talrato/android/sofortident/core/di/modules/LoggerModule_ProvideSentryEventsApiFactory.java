/*
 * Creates the SentryEventsApi from Retrofit through LoggerModule.provideSentryEventsApi. get pulls
 * the Retrofit instance from retrofitProvider and forwards it to the static
 * provideSentryEventsApi. The SentryRepositoryImpl factory in this package takes a SentryEventsApi
 * provider as its api input.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryEventsApi;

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
public final class LoggerModule_ProvideSentryEventsApiFactory implements Factory<SentryEventsApi> {
  private final LoggerModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoggerModule_ProvideSentryEventsApiFactory(LoggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SentryEventsApi get() {
    // Retrofit is resolved lazily here and not in the constructor, so creating the factory does
    // not require the Retrofit binding to be built.
    return provideSentryEventsApi(module, retrofitProvider.get());
  }

  public static LoggerModule_ProvideSentryEventsApiFactory create(LoggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoggerModule_ProvideSentryEventsApiFactory(module, retrofitProvider);
  }

  public static SentryEventsApi provideSentryEventsApi(LoggerModule instance, Retrofit retrofit) {
    // A null API causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSentryEventsApi(retrofit));
  }
}
