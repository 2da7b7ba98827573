/*
 * Builds a BusinessHourQueryUseCase for Koin by resolving its one repository from the calling
 * scope; the parameters holder is never read, so values passed at injection are dropped.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourQueryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BusinessHoursUseCaseFactory : (Scope, ParametersHolder) -> BusinessHourQueryUseCase {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        BusinessHourQueryUseCase(
            businessHourRepository = scope.get(),
        )
}
