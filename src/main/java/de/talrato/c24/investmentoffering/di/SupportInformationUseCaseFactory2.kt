/*
 * Creates a SupportInformationRefresher for Koin by wrapping the SupportInformationDataSource
 * resolved from the scope. Nothing else is read, and each call returns a new refresher.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SupportInformationUseCaseFactory2 : Function2<Scope, ParametersHolder, SupportInformationRefresher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SupportInformationRefresher {
        return SupportInformationRefresher(
            scope.get<SupportInformationDataSource>(),
        )
    }
}
