/*
 * Builds a VideoIdentRepositoryImpl from five dependencies resolved in the calling Koin scope,
 * including the prefs utility and scheduler provider types that BusinessHoursRepositoryProvider
 * also requests.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.pages.account.videoident.data.VideoIdentRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoIdentRepositoryProvider : (Scope, ParametersHolder) -> VideoIdentRepositoryImpl {

    override fun invoke(scope: Scope, params: ParametersHolder): VideoIdentRepositoryImpl {
        return VideoIdentRepositoryImpl(
            userRepository = scope.get(),
            accountIdentService = scope.get(),
            schedulerProvider = scope.get(),
            prefsUtil = scope.get(),
            tokenReceiver = scope.get(),
        )
    }
}
