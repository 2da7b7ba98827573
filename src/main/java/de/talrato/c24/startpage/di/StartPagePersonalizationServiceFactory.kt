/*
 * Koin definition function that builds StartPagePersonalizationService from the Retrofit instance
 * resolved in the current scope. The definition parameters are not used, so a Retrofit binding
 * must exist wherever this runs.
 */
package de.talrato.c24.startpage.di

import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

@Suppress("unused")
object StartPagePersonalizationServiceFactory :
    (Scope, ParametersHolder) -> StartPagePersonalizationService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StartPagePersonalizationService =
        scope.get<Retrofit>().create(StartPagePersonalizationService::class.java)
}
