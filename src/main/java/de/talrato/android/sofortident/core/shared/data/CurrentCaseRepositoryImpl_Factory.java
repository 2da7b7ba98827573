/*
 * Supplies CurrentCaseRepositoryImpl instances to Dagger by taking a read storage, a write storage
 * and a Json instance from three providers and passing them to the constructor. The providers are
 * kept, not resolved, when the factory is built, so the dependencies are fetched only when get is
 * called.
 */
package de.talrato.android.sofortident.core.shared.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage;
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CurrentCaseRepositoryImpl_Factory implements Factory<CurrentCaseRepositoryImpl> {
  private final Provider<ReadLocalStorage> readLocalStorageProvider;

  private final Provider<WriteLocalStorage> writeLocalStorageProvider;

  private final Provider<Json> jsonProvider;

  public CurrentCaseRepositoryImpl_Factory(
      Provider<ReadLocalStorage> readLocalStorageProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider,
      Provider<Json> jsonProvider) {
    this.readLocalStorageProvider = readLocalStorageProvider;
    this.writeLocalStorageProvider = writeLocalStorageProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public CurrentCaseRepositoryImpl get() {
    // Each call asks every provider again and builds a new repository; the factory itself keeps no
    // instance, so sharing one repository has to be arranged around it.
    return newInstance(readLocalStorageProvider.get(), writeLocalStorageProvider.get(), jsonProvider.get());
  }

  public static CurrentCaseRepositoryImpl_Factory create(
      Provider<ReadLocalStorage> readLocalStorageProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider,
      Provider<Json> jsonProvider) {
    return new CurrentCaseRepositoryImpl_Factory(readLocalStorageProvider, writeLocalStorageProvider, jsonProvider);
  }

  // Lets callers that already hold all three dependencies build the repository without any
  // providers; get uses the same path.
  public static CurrentCaseRepositoryImpl newInstance(ReadLocalStorage readLocalStorage,
      WriteLocalStorage writeLocalStorage, Json json) {
    return new CurrentCaseRepositoryImpl(readLocalStorage, writeLocalStorage, json);
  }
}
