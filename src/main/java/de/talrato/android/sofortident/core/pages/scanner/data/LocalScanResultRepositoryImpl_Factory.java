/*
 * Builds LocalScanResultRepositoryImpl instances for Dagger by pulling a ReadLocalStorage and a
 * WriteLocalStorage from their providers and passing both to the constructor. Each get call
 * resolves both providers again and constructs a new repository, so whether the storages are
 * shared depends on how those providers are scoped.
 */
package de.talrato.android.sofortident.core.pages.scanner.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage;
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalScanResultRepositoryImpl_Factory implements Factory<LocalScanResultRepositoryImpl> {
  private final Provider<ReadLocalStorage> readLocalStorageProvider;

  private final Provider<WriteLocalStorage> writeLocalStorageProvider;

  public LocalScanResultRepositoryImpl_Factory(
      Provider<ReadLocalStorage> readLocalStorageProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider) {
    this.readLocalStorageProvider = readLocalStorageProvider;
    this.writeLocalStorageProvider = writeLocalStorageProvider;
  }

  @Override
  public LocalScanResultRepositoryImpl get() {
    // Read storage is resolved before write storage, in the same order as the constructor's
    // parameters.
    return newInstance(readLocalStorageProvider.get(), writeLocalStorageProvider.get());
  }

  public static LocalScanResultRepositoryImpl_Factory create(
      Provider<ReadLocalStorage> readLocalStorageProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider) {
    return new LocalScanResultRepositoryImpl_Factory(readLocalStorageProvider, writeLocalStorageProvider);
  }

  /**
   * newInstance skips the providers, so code that already holds both storages can build the
   * repository directly.
   */
  public static LocalScanResultRepositoryImpl newInstance(ReadLocalStorage readLocalStorage,
      WriteLocalStorage writeLocalStorage) {
    return new LocalScanResultRepositoryImpl(readLocalStorage, writeLocalStorage);
  }
}
