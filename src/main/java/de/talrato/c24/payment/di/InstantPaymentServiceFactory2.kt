/*
 * Supplies a Koin definition that builds InstantPaymentRepository from dependencies Koin resolves
 * by type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.data.InstantPaymentRepository
import org.koin.core.definition.Definition

val InstantPaymentServiceFactory2: Definition<InstantPaymentRepository> = {
    InstantPaymentRepository(get(), get(), get())
}
