/*
 * Registers HelpCenterSectionsAndArticlesViewModel as a view model in the invoking Koin scope
 * block, and leaves construction to SectionsViewModelDefinition.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.sections.viewmodel.HelpCenterSectionsAndArticlesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

internal object SectionsViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel<HelpCenterSectionsAndArticlesViewModel>(definition = SectionsViewModelDefinition)
    }
}
