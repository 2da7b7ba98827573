/*
 * Builds a ContractSummaryUseCase for Koin, passing the scope's unqualified ContractStore into the
 * contractsRepository parameter. The ParametersHolder reaches only
 * MobileNumberVerificationHelpers.toKClass.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSummaryUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractSummaryUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The generic result of scope.get is inferred from the contractsRepository parameter type. If
     * no ContractStore is declared, the lookup throws and no use case is built.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = ContractSummaryUseCase(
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
