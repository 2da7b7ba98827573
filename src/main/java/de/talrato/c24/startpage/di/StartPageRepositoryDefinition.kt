/*
 * Koin module that declares StartPagePersonalizationRepositoryImpl as a single. It is built from
 * the two DAOs, the coroutine dispatchers, the personalization service and the token provider, all
 * resolved from Koin. withOptions runs StartPagePersonalizationRepositoryBinding on the
 * definition, so the same instance also answers requests for StartPagePersonalizationDao.
 */
package de.talrato.c24.startpage.di

import de.talrato.c24.base.util.CoroutineDispatchers
import de.talrato.c24.base.util.TokenProvider
import de.talrato.c24.startpage.data.personalization.StartPageAccountOrderDao
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationRepositoryImpl
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationService
import de.talrato.c24.startpage.data.personalization.StartPageQuickActionDao
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

@Suppress("unused")
object StartPageRepositoryDefinition {
    @JvmField
    val instance = module {

        // Repository
        (single<StartPagePersonalizationRepositoryImpl> {
                // Each dependency must already be defined in a loaded module; otherwise resolution
                // fails when the singleton is first created.
                StartPagePersonalizationRepositoryImpl(
                    startPageAccountOrderDao = get<StartPageAccountOrderDao>(),
                    startPageQuickActionDao = get<StartPageQuickActionDao>(),
                    schedulerProvider = get<CoroutineDispatchers>(),
                    startPagePersonalizationService = get<StartPagePersonalizationService>(),
                    tokenReceiver = get<TokenProvider>()
                )
            }).withOptions(
            StartPagePersonalizationRepositoryBinding)
    }
}
