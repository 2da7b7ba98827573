/*
 * Creates ImpressumLinkRepositoryImpl for Dagger from a SharedPreferences instance supplied by a
 * provider.
 */
package de.talrato.android.sofortident.core.shared.data;

import android.content.SharedPreferences;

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
public final class ImpressumLinkRepositoryImpl_Factory implements Factory<ImpressumLinkRepositoryImpl> {
  // Kept as a provider so the preferences are looked up only when get is called, not when the
  // factory is built.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ImpressumLinkRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ImpressumLinkRepositoryImpl get() {
    // Every call yields a separate repository around whatever preferences the provider returns at
    // that moment.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ImpressumLinkRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Builds a new factory on each call; unlike a dependency-free factory, there is no shared
    // instance here.
    return new ImpressumLinkRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static ImpressumLinkRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new ImpressumLinkRepositoryImpl(sharedPreferences);
  }
}
