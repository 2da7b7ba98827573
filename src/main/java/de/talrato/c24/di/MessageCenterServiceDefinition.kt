/*
 * Koin definition that asks the scope's Retrofit instance to create an implementation of the
 * MessageCenterService interface, so its calls use that Retrofit's configuration.
 */
package de.talrato.c24.di

import de.talrato.c24.base.data.messagecenter.service.MessageCenterService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object MessageCenterServiceDefinition : Function2<Scope, ParametersHolder, MessageCenterService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MessageCenterService = scope.get<Retrofit>().create(MessageCenterService::class.java)
}
