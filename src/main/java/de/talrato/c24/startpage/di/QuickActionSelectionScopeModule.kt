/*
 * Holds the scope body that registers QuickActionSelectionViewModel, built from the Application,
 * two quick-action use cases, the app navigator and plural string resources, all resolved from
 * Koin. It is a ScopeDSL lambda, not a module, so it takes effect only when passed to a scope
 * declaration such as the fragment's.
 */
package de.talrato.c24.startpage.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionAvailability
import de.talrato.c24.startpage.pages.quickActionSelection.useCases.QuickActionPersonalizationState
import de.talrato.c24.startpage.pages.quickActionSelection.viewModel.QuickActionSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

@Suppress("unused")
object QuickActionSelectionScopeModule {
    @JvmField
    val instance: ScopeDSL.() -> Unit = {
        viewModel { QuickActionSelectionViewModel(
                app = get<Application>(),
                getQuickActionsUseCase = get<QuickActionAvailability>(),
                patchQuickActionsUseCase = get<QuickActionPersonalizationState>(),
                navigationDelegate = get<AppNavigator>(),
                textProvider = get<PluralStringResources>()
            ) }
    }
}
