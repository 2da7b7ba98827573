/*
 * Koin definition that builds a SelfieIdentConsentUpdater from two scope-resolved collaborators, a
 * consent repository and the selfie data-sharing consent use case; the parameters are not read.
 */
package de.talrato.c24.di

import de.talrato.c24.usecase.consents.SelfieIdentConsentUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentUseCaseDefinition2 : (Scope, ParametersHolder) -> SelfieIdentConsentUpdater {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SelfieIdentConsentUpdater {
        return SelfieIdentConsentUpdater(
            consentRepository = scope.get(),
            getSelfieShareDataConsentUseCase = scope.get()
        )
    }
}
