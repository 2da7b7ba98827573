/*
 * Creates the energy info view model and resolves all six constructor arguments from Koin by type.
 * Named arguments keep the wiring independent of parameter order.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.energyinfo.EnergyInfoViewModel
import org.koin.core.definition.Definition

val energyInfoViewModelFactory: Definition<EnergyInfoViewModel> = {
    EnergyInfoViewModel(
        app = get(),
        navigationDelegate = get(),
        recurringTransactionsNavigationUseCase = get(),
        comparisionNavigateUseCase = get(),
        kontoManagerRepository = get(),
        legalCommunicationRepository = get()
    )
}
