package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.archivedContracts.viewmodel.ArchivedContractsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Scope section of ArchivedContractsFragment: its view model, with every dependency resolved from
 * the scope by type. Parameters supplied at injection are ignored.
 */
object ArchivedContractsModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.viewModel {
            ArchivedContractsViewModel(
                navigationDelegate = get(),
                archivedContractsDataManager = get(),
                insightsNavigationDelegate = get(),
                getContractsCategoryMapFlowUseCase = get(),
                localSettingsRepository = get(),
                requestContractsUseCase = get(),
                app = get(),
            )
        }
    }
}
