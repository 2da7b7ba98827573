/*
 * Creates ReferencePaymentRepositoryImpl objects for Dagger from two providers, one for the
 * ReferencePaymentApi and one for the PaymentConfirmationMapper. create stores the providers
 * without resolving them. get resolves both and passes them to newInstance, which makes the only
 * constructor call. Every get builds a new repository, and any sharing of the API or mapper comes
 * from the providers.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.data.repository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.referencepayment.api.ReferencePaymentApi;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.mapper.PaymentConfirmationMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferencePaymentRepositoryImpl_Factory implements Factory<ReferencePaymentRepositoryImpl> {
  /**
   * This provider is queried on every get call, not once when the factory is created.
   */
  private final Provider<ReferencePaymentApi> referencePaymentApiProvider;

  private final Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider;

  public ReferencePaymentRepositoryImpl_Factory(
      Provider<ReferencePaymentApi> referencePaymentApiProvider,
      Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider) {
    this.referencePaymentApiProvider = referencePaymentApiProvider;
    this.paymentConfirmationMapperProvider = paymentConfirmationMapperProvider;
  }

  @Override
  public ReferencePaymentRepositoryImpl get() {
    // The API is resolved before the mapper, matching the constructor's parameter order. Swapping
    // the arguments would not compile, because the types differ.
    return newInstance(referencePaymentApiProvider.get(), paymentConfirmationMapperProvider.get());
  }

  public static ReferencePaymentRepositoryImpl_Factory create(
      Provider<ReferencePaymentApi> referencePaymentApiProvider,
      Provider<PaymentConfirmationMapper> paymentConfirmationMapperProvider) {
    return new ReferencePaymentRepositoryImpl_Factory(referencePaymentApiProvider, paymentConfirmationMapperProvider);
  }

  /**
   * Lets code outside the graph build the repository directly from an existing API and mapper.
   */
  public static ReferencePaymentRepositoryImpl newInstance(ReferencePaymentApi referencePaymentApi,
      PaymentConfirmationMapper paymentConfirmationMapper) {
    return new ReferencePaymentRepositoryImpl(referencePaymentApi, paymentConfirmationMapper);
  }
}
