/*
 * Supplies HostRepositoryImpl to Dagger, constructing it around the SharedPreferences taken from
 * the held provider.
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
public final class HostRepositoryImpl_Factory implements Factory<HostRepositoryImpl> {
  // Held rather than resolved, so the preferences are obtained only when get runs.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HostRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public HostRepositoryImpl get() {
    // Resolves the preferences on every call and returns a new repository each time; any
    // single-instance behaviour lies outside this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static HostRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HostRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  // Builds the repository straight from a SharedPreferences object, bypassing the provider.
  public static HostRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new HostRepositoryImpl(sharedPreferences);
  }
}
