/*
 * Koin definition that creates the notification center API from the Retrofit instance resolved in
 * the scope; lookup parameters are ignored.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.pages.notificationcenter.data.NotificationCenterService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object NotificationCenterServiceDefinition {
    val instance: (Scope, ParametersHolder) -> NotificationCenterService = { scope, _ ->
        scope.get<Retrofit>().create(NotificationCenterService::class.java)
    }
}
