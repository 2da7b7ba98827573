/*
 * Builds a BusinessHoursNotificationRepository from the scheduler provider and prefs utility
 * resolved in the calling Koin scope; as an object, one function instance serves every
 * registration that uses it.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.videoident.data.businesshours.BusinessHoursNotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BusinessHoursRepositoryProvider : (Scope, ParametersHolder) -> BusinessHoursNotificationRepository {

    override fun invoke(scope: Scope, params: ParametersHolder): BusinessHoursNotificationRepository {
        return BusinessHoursNotificationRepository(
            schedulerProvider = scope.get(),
            prefsUtil = scope.get(),
        )
    }
}
