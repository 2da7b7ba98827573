/*
 * Builds a ContractCategoryUseCase for Koin, resolving a ContractStore from the scope and binding
 * it by name to the contractsRepository parameter.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractCategoryUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractCategoryUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The store is resolved on every invoke, and its own definition kind decides whether this use
     * case shares it with others.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = ContractCategoryUseCase(
            contractsRepository = scope.get(
                MobileNumberVerificationHelpers.toKClass(
                    scope,
                    "\$this\$factory",
                    it,
                    "it",
                    ContractStore::class.java
                ), null, null
            )
        )
}
