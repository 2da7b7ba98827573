/*
 * Assembles SendChargebackReportUseCase from the report-fetching use case, the chargeback
 * repository and the Application, all resolved from the same Koin scope.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import de.talrato.c24.payment.chargeback.usecase.GetChargebackReportUseCase
import de.talrato.c24.payment.chargeback.usecase.SendChargebackReportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChargebackUseCaseFactory : (Scope, ParametersHolder) -> SendChargebackReportUseCase {

    override fun invoke(scope: Scope, params: ParametersHolder): SendChargebackReportUseCase {
        // Lookups run in order, so the first missing definition throws and the later lookups never
        // run.
        val getReportUseCase = scope.get<GetChargebackReportUseCase>()
        val chargebackRepository = scope.get<ChargebackRepository>()
        // The Application is resolved inline, as the third constructor argument.
        return SendChargebackReportUseCase(getReportUseCase, chargebackRepository, scope.get<Application>())
    }
}
