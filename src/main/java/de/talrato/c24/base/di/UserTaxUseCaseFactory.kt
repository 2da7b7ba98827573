/*
 * Builds an ApplyOldTaxCountriesUseCase from the AccountRepository and a TaxSummaryUseCase. Both
 * are resolved from the Koin scope, so TaxSummaryUseCase needs its own definition, and a missing
 * one makes this lookup throw.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.usecases.tax.TaxSummaryUseCase
import de.talrato.c24.base.usecases.user.ApplyOldTaxCountriesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserTaxUseCaseFactory : Function2<Scope, ParametersHolder, ApplyOldTaxCountriesUseCase> {
    override operator fun invoke(`$this$factory`: Scope, it: ParametersHolder): ApplyOldTaxCountriesUseCase =
        ApplyOldTaxCountriesUseCase(`$this$factory`.get<AccountRepository>(), `$this$factory`.get<TaxSummaryUseCase>(), )
}
