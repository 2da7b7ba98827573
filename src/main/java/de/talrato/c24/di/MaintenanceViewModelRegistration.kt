package de.talrato.c24.di

import de.talrato.c24.base.maintenance.viewmodel.MaintenanceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

// Body of a scope block: registers the maintenance view model as a factory
internal val maintenanceViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<MaintenanceViewModel>(definition = MaintenanceViewModelFactory)
}
