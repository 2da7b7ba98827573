package de.talrato.c24.di

import de.talrato.c24.pages.maintenance.viewmodel.MaintenanceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Scope body registering the maintenance view model as a scoped factory.
object MaintenanceViewModelModule : Function1<ScopeDSL, Unit> {
    override fun invoke(scopeDsl: ScopeDSL) {
        // The MaintenanceViewModelDefinition object builds every instance, so constructor changes
        // belong there, not here.
        scopeDsl.viewModel<MaintenanceViewModel>(definition = MaintenanceViewModelDefinition)
    }
}
