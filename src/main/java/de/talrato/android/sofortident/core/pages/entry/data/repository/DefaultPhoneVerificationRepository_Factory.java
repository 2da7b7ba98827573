/*
 * Dagger-generated factory that assembles a DefaultPhoneVerificationRepository from three
 * providers: the phone-verification API, the write local-storage abstraction and the read
 * local-storage abstraction. The create method stores the providers, and get resolves all three
 * and hands them to newInstance. Callers that already hold the dependencies can also call
 * newInstance directly.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.entry.data.api.PhoneVerificationApi;
import de.talrato.android.sofortident.core.shared.domain.ReadLocalStorage;
import de.talrato.android.sofortident.core.shared.domain.WriteLocalStorage;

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
public final class DefaultPhoneVerificationRepository_Factory implements Factory<DefaultPhoneVerificationRepository> {
  private final Provider<PhoneVerificationApi> phoneVerificationApiProvider;

  private final Provider<WriteLocalStorage> writeLocalStorageProvider;

  private final Provider<ReadLocalStorage> readLocalStorageProvider;

  // The providers are kept unresolved here, so no dependency is created until get is called.
  public DefaultPhoneVerificationRepository_Factory(
      Provider<PhoneVerificationApi> phoneVerificationApiProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider,
      Provider<ReadLocalStorage> readLocalStorageProvider) {
    this.phoneVerificationApiProvider = phoneVerificationApiProvider;
    this.writeLocalStorageProvider = writeLocalStorageProvider;
    this.readLocalStorageProvider = readLocalStorageProvider;
  }

  @Override
  public DefaultPhoneVerificationRepository get() {
    // The providers are resolved in constructor-argument order: API, then write storage, then read
    // storage. Each get builds a fresh repository, since this factory caches nothing.
    return newInstance(phoneVerificationApiProvider.get(), writeLocalStorageProvider.get(), readLocalStorageProvider.get());
  }

  public static DefaultPhoneVerificationRepository_Factory create(
      Provider<PhoneVerificationApi> phoneVerificationApiProvider,
      Provider<WriteLocalStorage> writeLocalStorageProvider,
      Provider<ReadLocalStorage> readLocalStorageProvider) {
    return new DefaultPhoneVerificationRepository_Factory(phoneVerificationApiProvider, writeLocalStorageProvider, readLocalStorageProvider);
  }

  // The argument order must match the repository constructor. Write and read storage are distinct
  // types, so swapping them would not compile.
  public static DefaultPhoneVerificationRepository newInstance(
      PhoneVerificationApi phoneVerificationApi, WriteLocalStorage writeLocalStorage,
      ReadLocalStorage readLocalStorage) {
    return new DefaultPhoneVerificationRepository(phoneVerificationApi, writeLocalStorage, readLocalStorage);
  }
}
