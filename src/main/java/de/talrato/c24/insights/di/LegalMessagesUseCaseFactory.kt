/*
 * Builds a LegalMessagesUseCase for Koin by resolving the scope's unqualified
 * LegalCommunicationRepository, with no parameters, and passing it as the single positional
 * constructor argument.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.insights.data.analysis.useCase.dashboard.LegalMessagesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LegalMessagesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The generic result of scope.get is inferred from the constructor's parameter type, and a
     * missing repository definition makes the call throw.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = LegalMessagesUseCase(
            scope.get(
                MobileNumberVerificationHelpers.toKClass(
                    scope,
                    "\$this\$factory",
                    it,
                    "it",
                    LegalCommunicationRepository::class.java
                ), null, null
            )
        )
}
