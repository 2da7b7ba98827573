/*
 * Produces a SupportInformationReader backed by the support information repository resolved from
 * the Koin scope; parameters passed at injection are ignored.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.usecases.supportinformation.SupportInformationReader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SupportInformationUseCaseFactory : (Scope, ParametersHolder) -> SupportInformationReader {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        SupportInformationReader(
            supportInformationRepository = scope.get(),
        )
}
