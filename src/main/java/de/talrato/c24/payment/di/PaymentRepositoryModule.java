/*
 * Exposes the Koin module returned by getPaymentKoinModule as a static field.
 */
package de.talrato.c24.payment.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class PaymentRepositoryModule {
    public static final Module module = PaymentKoinModuleKt.getPaymentKoinModule();
}
