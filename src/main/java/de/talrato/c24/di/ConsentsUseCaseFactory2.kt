/*
 * Builds the use case that sets the photo sharing consent, taking its only dependency, the legal
 * communication repository, from the Koin scope on every invocation.
 */
package de.talrato.c24.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.toKClass
import de.talrato.c24.base.data.legalcommunication.LegalCommunicationRepository
import de.talrato.c24.usecase.consents.SetSharePhotoConsentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared result type is Any, so code that receives the result sees no use case type unless
 * it casts.
 */
internal class ConsentsUseCaseFactory2 : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        // The repository is looked up with the toKClass result as qualifier, built from the
        // factory scope name string and the given parameters.
        val legalCommunicationRepository: LegalCommunicationRepository = scope.get(
            toKClass(
                scope = scope,
                scopeName = "\$this\$factory",
                parametersHolder = parameterHolder,
                paramName = "it",
                clazz = LegalCommunicationRepository::class.java
            )
        )
        return SetSharePhotoConsentUseCase(legalCommunicationRepository)
    }
}
