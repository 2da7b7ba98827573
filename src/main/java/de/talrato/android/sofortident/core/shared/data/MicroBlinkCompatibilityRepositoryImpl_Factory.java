/*
 * Supplies the compatibility repository implementation to Dagger, giving its constructor the
 * Context held by appContextProvider.
 */
package de.talrato.android.sofortident.core.shared.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MicroBlinkCompatibilityRepositoryImpl_Factory implements Factory<MicroBlinkCompatibilityRepositoryImpl> {
  private final Provider<Context> appContextProvider;

  public MicroBlinkCompatibilityRepositoryImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MicroBlinkCompatibilityRepositoryImpl get() {
    // The context is resolved on each call and a new repository is built each time, so state
    // inside one repository is not carried over to the next.
    return newInstance(appContextProvider.get());
  }

  public static MicroBlinkCompatibilityRepositoryImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new MicroBlinkCompatibilityRepositoryImpl_Factory(appContextProvider);
  }

  // Constructs the repository directly from a Context when no provider is involved; get takes the
  // same step after resolving its provider.
  public static MicroBlinkCompatibilityRepositoryImpl newInstance(Context appContext) {
    return new MicroBlinkCompatibilityRepositoryImpl(appContext);
  }
}
