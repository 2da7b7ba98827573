/*
 * Supplies PaymentConfirmationMapper objects to Dagger with no dependencies. create always returns
 * one shared factory, and get delegates to newInstance, which builds a new mapper on every call.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.domain.mapper;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationMapper_Factory implements Factory<PaymentConfirmationMapper> {
  @Override
  public PaymentConfirmationMapper get() {
    return newInstance();
  }

  public static PaymentConfirmationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentConfirmationMapper newInstance() {
    return new PaymentConfirmationMapper();
  }

  /**
   * The shared factory is created only when create first reads this holder.
   */
  public static final class InstanceHolder {
    private static final PaymentConfirmationMapper_Factory INSTANCE = new PaymentConfirmationMapper_Factory();

    private InstanceHolder() {}
  }
}
