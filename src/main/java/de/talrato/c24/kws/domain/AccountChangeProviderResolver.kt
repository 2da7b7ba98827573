/*
 * Asks the backend, through the submission repository, which account change provider to use, and
 * pairs that provider with a flag derived from app configuration. The resolver keeps no state of
 * its own. It fetches the app config repository from Koin during each call, and only for the
 * branch whose provider matches.
 */
package de.talrato.c24.kws.domain

import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.kws.data.AccountChangeProvider
import de.talrato.c24.kws.data.network.AccountChangeServiceProvider
import de.talrato.c24.kws.data.repository.AccountChangeSubmissionRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AccountChangeProviderResolver(
    private val accountChangeServiceRepository: AccountChangeSubmissionRepository
) : KoinComponent {
    /**
     * Throws NullPointerException when submit returns null. The flag is computed only for Check24,
     * Finleap and Check24WebView, each checked against its own feature. For example, a Finleap
     * response whose feature is hidden and not blocked gives true, while any other provider always
     * gives false.
     */
    suspend fun resolveProvider() =
        (
            accountChangeServiceRepository.submit()
                ?: throw NullPointerException("Backend responded with null account change service")
            ).let { response ->
            AccountChangeProvider(
                response.accountChangeServiceProvider,
                // True when the provider's feature is neither visible nor blocked
                (
                    response.accountChangeServiceProvider == AccountChangeServiceProvider.Check24 &&
                        (get<AppConfigRepository>().run { !(isFeatureVisible(FeatureEnum.AccountChangeServiceCheck24) || isFeatureBlocked(FeatureEnum.AccountChangeServiceCheck24)) })
                    ) ||
                    (
                        response.accountChangeServiceProvider == AccountChangeServiceProvider.Finleap &&
                            (get<AppConfigRepository>().run { !(isFeatureVisible(FeatureEnum.AccountChangeServiceFinleap) || isFeatureBlocked(FeatureEnum.AccountChangeServiceFinleap)) })
                        ) ||
                    (
                        response.accountChangeServiceProvider == AccountChangeServiceProvider.Check24WebView &&
                            (get<AppConfigRepository>().run { !(isFeatureVisible(FeatureEnum.AccountChangeServiceC24KWS) || isFeatureBlocked(FeatureEnum.AccountChangeServiceC24KWS)) })
                        )
            )
        }
}
