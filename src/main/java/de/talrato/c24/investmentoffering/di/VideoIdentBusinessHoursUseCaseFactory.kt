/*
 * Creates a BusinessHourSyncUseCase for Koin from the BusinessHoursChecker resolved in the scope.
 * The parameters holder is ignored, and every invoke constructs a fresh use case.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.security.data.videoident.businesshours.BusinessHoursChecker
import de.talrato.c24.security.data.videoident.businesshours.usecases.BusinessHourSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoIdentBusinessHoursUseCaseFactory : Function2<Scope, ParametersHolder, BusinessHourSyncUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BusinessHourSyncUseCase {
        return BusinessHourSyncUseCase(
            scope.get<BusinessHoursChecker>(),
        )
    }
}
