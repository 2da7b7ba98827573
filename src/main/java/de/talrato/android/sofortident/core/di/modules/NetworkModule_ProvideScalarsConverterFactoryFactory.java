/*
 * Supplies a ScalarsConverterFactory to Dagger by calling
 * NetworkModule.provideScalarsConverterFactory, which takes no dependencies, and checking the
 * result for null.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.scalars.ScalarsConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideScalarsConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ScalarsConverterFactory get() {
    // No providers are involved, so each call goes straight to the module method, and no instance
    // is kept between calls.
    return provideScalarsConverterFactory(module);
  }

  public static NetworkModule_ProvideScalarsConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideScalarsConverterFactoryFactory(module);
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory(NetworkModule instance) {
    // A null ScalarsConverterFactory from the module raises a NullPointerException here rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideScalarsConverterFactory());
  }
}
