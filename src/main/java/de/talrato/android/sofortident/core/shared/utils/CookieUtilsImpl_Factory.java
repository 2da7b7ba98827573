/*
 * Dagger factory for CookieUtilsImpl. get resolves three providers (local storage read, local
 * storage write and the current case repository) and passes them to newInstance, which calls the
 * constructor. Each get call builds a new instance.
 */
package de.talrato.android.sofortident.core.shared.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage;
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CookieUtilsImpl_Factory implements Factory<CookieUtilsImpl> {
  /**
   * The three provider fields are read only in get, in declaration order.
   */
  private final Provider<ReadLocalStorage> readLocalStorageProvider;

  private final Provider<WriteLocalStorage> writeLocalStorageProvider;

  private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

  public CookieUtilsImpl_Factory(Provider<ReadLocalStorage> readLocalStorageProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
    this.readLocalStorageProvider = readLocalStorageProvider;
    this.writeLocalStorageProvider = writeLocalStorageProvider;
    this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
  }

  @Override
  public CookieUtilsImpl get() {
    // Arguments are evaluated left to right. If a provider throws, the later ones are not called
    // and no CookieUtilsImpl is built.
    return newInstance(readLocalStorageProvider.get(), writeLocalStorageProvider.get(), currentCaseRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory each time.
   */
  public static CookieUtilsImpl_Factory create(Provider<ReadLocalStorage> readLocalStorageProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider,
      Provider<CurrentCaseRepository> currentCaseRepositoryProvider) {
    return new CookieUtilsImpl_Factory(readLocalStorageProvider, writeLocalStorageProvider, currentCaseRepositoryProvider);
  }

  public static CookieUtilsImpl newInstance(ReadLocalStorage readLocalStorage,
      WriteLocalStorage writeLocalStorage, CurrentCaseRepository currentCaseRepository) {
    // Builds the instance from already resolved values without touching any provider.
    return new CookieUtilsImpl(readLocalStorage, writeLocalStorage, currentCaseRepository);
  }
}
