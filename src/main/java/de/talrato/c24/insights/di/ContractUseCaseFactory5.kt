/*
 * Koin factory function that creates a ContractSearchUseCase on every call and hands it the
 * ContractStore found in the given scope as its contractsRepository.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractSearchUseCase
import de.talrato.c24.insights.data.contracts.ContractStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractUseCaseFactory5 : Function2<Scope, ParametersHolder, ContractSearchUseCase> {
    /**
     * The lookup is by ContractStore, so a repository registered under another primary type, as in
     * InsightsModule3, serves it only if its binding adds ContractStore as a secondary type.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ContractSearchUseCase = ContractSearchUseCase(
        contractsRepository = scope.get(
            MobileNumberVerificationHelpers.toKClass(scope, "\$this\$factory", params, "it", ContractStore::class.java)
        )
    )
}
