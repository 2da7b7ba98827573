/*
 * Builds a ContractPartnerUseCase for Koin from two scope lookups: a ContractStore for
 * contractsRepository and PluralStringResources for textProvider.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.insights.data.contracts.ContractStore
import de.talrato.c24.insights.data.analysis.useCase.contract.ContractPartnerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContractWithUtilUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * Only the ContractStore lookup goes through MobileNumberVerificationHelpers.toKClass;
     * PluralStringResources is requested by its KClass directly. Both lookups are unqualified and
     * take no parameters, so a missing definition of either makes invoke throw.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = ContractPartnerUseCase(
            contractsRepository = scope.get(
                MobileNumberVerificationHelpers.toKClass(
                    scope,
                    "\$this\$factory",
                    it,
                    "it",
                    ContractStore::class.java
                ), null, null
            ),
            textProvider = scope.get(PluralStringResources::class, null, null)
        )
}
