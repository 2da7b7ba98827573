/*
 * Supplies PhoneNumberRepositoryImpl instances to Dagger, taking a MobileNumberApi from the held
 * provider on each get and handing it to newInstance, which just calls the constructor. create
 * wraps a provider in a new factory, so callers can build this factory without naming its
 * constructor.
 */
package de.talrato.android.sofortident.core.pages.securitycode.data.repository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.securitycode.data.remote.MobileNumberApi;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PhoneNumberRepositoryImpl_Factory implements Factory<PhoneNumberRepositoryImpl> {
  private final Provider<MobileNumberApi> mobileNumberApiProvider;

  public PhoneNumberRepositoryImpl_Factory(Provider<MobileNumberApi> mobileNumberApiProvider) {
    this.mobileNumberApiProvider = mobileNumberApiProvider;
  }

  @Override
  public PhoneNumberRepositoryImpl get() {
    // Each call yields a new repository; only the API object may be reused, depending on the
    // provider.
    return newInstance(mobileNumberApiProvider.get());
  }

  public static PhoneNumberRepositoryImpl_Factory create(
      Provider<MobileNumberApi> mobileNumberApiProvider) {
    return new PhoneNumberRepositoryImpl_Factory(mobileNumberApiProvider);
  }

  public static PhoneNumberRepositoryImpl newInstance(MobileNumberApi mobileNumberApi) {
    return new PhoneNumberRepositoryImpl(mobileNumberApi);
  }
}
