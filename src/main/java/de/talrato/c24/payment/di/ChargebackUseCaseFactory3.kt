/*
 * Builds a ChargebackRepositoryUseCaseB for Koin, wrapping the ChargebackRepository resolved from
 * the calling scope whenever Koin invokes it.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import de.talrato.c24.payment.chargeback.usecase.ChargebackRepositoryUseCaseB
import org.koin.core.definition.Definition

val ChargebackUseCaseFactory3: Definition<ChargebackRepositoryUseCaseB> = {
    val chargebackRepository = get<ChargebackRepository>()
    ChargebackRepositoryUseCaseB(chargebackRepository)
}
