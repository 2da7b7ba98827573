/*
 * Supplies the HelpCenterService HTTP API through Retrofit's generated implementation of the
 * interface, so a Retrofit instance must already be registered in Koin.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.data.service.HelpCenterService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object HelpCenterServiceDefinition : (Scope, ParametersHolder) -> HelpCenterService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HelpCenterService =
        scope.get<Retrofit>().create(HelpCenterService::class.java)
}
