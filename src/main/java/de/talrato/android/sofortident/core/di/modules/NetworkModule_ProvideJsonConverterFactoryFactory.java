/*
 * Supplies a Retrofit Converter.Factory to Dagger by taking a kotlinx.serialization Json from its
 * provider and passing it to NetworkModule.provideJsonConverterFactory. Its output type is the
 * same type that the Sentry Retrofit factory in this package takes as its jsonConverterFactory
 * input.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideJsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideJsonConverterFactoryFactory(NetworkModule module,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // The Json instance is resolved and a converter factory is requested from the module on every
    // call, and nothing is cached here.
    return provideJsonConverterFactory(module, jsonProvider.get());
  }

  public static NetworkModule_ProvideJsonConverterFactoryFactory create(NetworkModule module,
      Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideJsonConverterFactoryFactory(module, jsonProvider);
  }

  public static Converter.Factory provideJsonConverterFactory(NetworkModule instance, Json json) {
    // A null converter factory from the module raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideJsonConverterFactory(json));
  }
}
