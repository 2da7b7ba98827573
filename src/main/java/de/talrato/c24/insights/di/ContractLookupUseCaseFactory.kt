/*
 * Builds a ContractLookupUseCase for Koin: invoke resolves the scope's unqualified ContractStore,
 * with no parameters, and passes it as the sole constructor argument.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractLookupUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractLookupUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): ContractLookupUseCase {
        // The explicit ContractStore type on the val fixes the generic type that scope.get
        // returns.
        val contractStore: ContractStore = scope.get(
            MobileNumberVerificationHelpers.toKClass(
                scope,
                "\$this\$factory",
                it,
                "it",
                ContractStore::class.java
            ), null, null
        )
        return ContractLookupUseCase(contractStore)
    }
}
