/*
 * Builds the chargeback report use case from plural string resources and the chargeback
 * repository, both taken from the Koin scope.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import de.talrato.c24.payment.chargeback.usecase.GetChargebackReportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The explicit type arguments decide which Koin definition each lookup resolves.
 */
val ChargebackUseCaseFactory2 = { scope: Scope, _: ParametersHolder ->
    GetChargebackReportUseCase(
        textProvider = scope.get<PluralStringResources>(),
        chargebackRepository = scope.get<ChargebackRepository>(),
    )
}
