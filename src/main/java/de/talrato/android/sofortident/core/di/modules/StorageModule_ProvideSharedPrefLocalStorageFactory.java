/*
 * Turns the SharedPreferences from its provider into a SharedPrefLocalStorage by way of
 * StorageModule.provideSharedPrefLocalStorage. get() resolves the preferences and forwards them to
 * the static helper, which calls the module and rejects a null result.
 */
package de.talrato.android.sofortident.core.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.SharedPrefLocalStorage;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StorageModule_ProvideSharedPrefLocalStorageFactory implements Factory<SharedPrefLocalStorage> {
  private final StorageModule module;

  /**
   * Resolved on each get() rather than at construction, so the preferences need not be available
   * until storage is first requested.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public StorageModule_ProvideSharedPrefLocalStorageFactory(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPrefLocalStorage get() {
    return provideSharedPrefLocalStorage(module, sharedPreferencesProvider.get());
  }

  public static StorageModule_ProvideSharedPrefLocalStorageFactory create(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new StorageModule_ProvideSharedPrefLocalStorageFactory(module, sharedPreferencesProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds the module and the
   * preferences; the same null check applies.
   */
  public static SharedPrefLocalStorage provideSharedPrefLocalStorage(StorageModule instance,
      SharedPreferences sharedPreferences) {
    SharedPrefLocalStorage storage = instance.provideSharedPrefLocalStorage(sharedPreferences);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
