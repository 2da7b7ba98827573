/*
 * Adds ScaWebAppOverviewViewModel to a Koin scope, so instances come from
 * WebappOverviewViewModelFactory when the web-app overview requests one.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.sca.pages.webapp.overview.viewmodel.ScaWebAppOverviewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

object WebappOverviewModuleDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scope: ScopeDSL) {
        scope.viewModel<ScaWebAppOverviewViewModel>(definition = WebappOverviewViewModelFactory)
    }
}
