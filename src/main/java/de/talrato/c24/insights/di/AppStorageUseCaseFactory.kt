/*
 * Koin factory function that builds a new InsightsAppStorageUpdater each time it is invoked,
 * passing in a RemoteAppStorageRepository taken from the calling scope.
 */
package de.talrato.c24.insights.di

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.insights.data.analysis.useCase.appstorage.InsightsAppStorageUpdater
import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppStorageUseCaseFactory : Function2<Scope, ParametersHolder, InsightsAppStorageUpdater> {
    /**
     * The repository is looked up when this runs, not when the factory is registered, so its
     * definition only has to exist by the first request.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): InsightsAppStorageUpdater = InsightsAppStorageUpdater(
        insightsRemoteAppStorageRepository = scope.get(
            MobileNumberVerificationHelpers.toKClass(scope, "\$this\$factory", params, "it", RemoteAppStorageRepository::class.java)
        )
    )
}
