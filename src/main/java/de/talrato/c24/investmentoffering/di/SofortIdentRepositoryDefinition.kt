/*
 * Builds InvestmentSofortIdentRepositoryImpl from three scope lookups whose types are inferred
 * from the constructor's parameters, so their order must match the constructor.
 */
package de.talrato.c24.investmentoffering.di

import de.talrato.c24.investmentoffering.pages.sofortIdent.data.InvestmentSofortIdentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SofortIdentRepositoryDefinition : Function2<Scope, ParametersHolder, InvestmentSofortIdentRepositoryImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        InvestmentSofortIdentRepositoryImpl(scope.get(), scope.get(), scope.get())
}
