/*
 * Internal creation function that builds ResidentPermitRepositoryImpl from three dependencies
 * found in the scope; it is visible only within this module.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.InvestmentResidentPermitService
import de.talrato.c24.investmentoffering.pages.residentPermitLegi.data.ResidentPermitRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ResidentPermitRepositoryDefinition : Function2<Scope, ParametersHolder, ResidentPermitRepositoryImpl> {
    /**
     * Arguments are passed by position and looked up by explicit class, so reordering the
     * constructor's parameters needs the same change here.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): ResidentPermitRepositoryImpl = ResidentPermitRepositoryImpl(
        scope.get(clazz = InvestmentResidentPermitService::class),
        scope.get(clazz = CoroutineDispatchers::class),
        scope.get(clazz = TokenProvider::class)
    )
}
