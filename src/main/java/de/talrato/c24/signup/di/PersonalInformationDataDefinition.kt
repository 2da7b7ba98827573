/*
 * Koin definition function that builds the nationality repository from three dependencies resolved
 * in the given scope.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.personalinformation.data.NationalityRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the nationality suggestion repository that serves the personal information page.
 */
internal object PersonalInformationDataDefinition : (Scope, ParametersHolder) -> NationalityRepository {

    /**
     * params is ignored; each scope.get() is resolved by the type of the named parameter it fills.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NationalityRepository =
        NationalityRepository(
            tokenReceiver = scope.get(),
            schedulerProvider = scope.get(),
            nationalityService = scope.get(),
        )
}
