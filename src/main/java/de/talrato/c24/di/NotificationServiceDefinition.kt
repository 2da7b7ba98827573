/*
 * Koin definition that turns the Retrofit instance in the scope into a NotificationService client.
 */
package de.talrato.c24.di

import de.talrato.c24.base.notifications.data.NotificationService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.create

class NotificationServiceDefinition : Lambda<NotificationService>(2), Function2<Scope, ParametersHolder, NotificationService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotificationService {
        // The reified create extension makes Retrofit generate an implementation of the
        // NotificationService interface from its annotated methods.
        return p1.get<Retrofit>().create<NotificationService>()
    }
}
