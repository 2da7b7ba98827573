/*
 * Koin module with factory definitions for the three quick-action use cases, so each lookup builds
 * a fresh instance. All three take StartPagePersonalizationDao, which resolves to the repository
 * singleton. QuickActionAvailability also needs AccountPlanRepository.
 */
package de.talrato.c24.startpage.di

import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.startpage.data.personalization.StartPagePersonalizationDao
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionAvailability
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionPersonalizationState
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionPersonalizationUseCase
import org.koin.dsl.module

@Suppress("unused")
object QuickActionSelectionUseCasesModule {
    @JvmField
    val instance = module {
        factory { QuickActionAvailability(get<StartPagePersonalizationDao>(), get<AccountPlanRepository>()) }
        factory { QuickActionPersonalizationState(get<StartPagePersonalizationDao>()) }
        factory { QuickActionPersonalizationUseCase(get<StartPagePersonalizationDao>()) }
    }
}
