/*
 * Supplies a factory lambda that builds a PostProcessingViewModel from the Koin scope it runs on.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.multistep.children.loading.viewmodel.PostProcessingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The Scope receiver means each get() looks up a dependency by type in that scope.
 */
internal val PostProcessingViewModelFactory: Scope.(ParametersHolder) -> PostProcessingViewModel = { parameterHolder ->
    PostProcessingViewModel(get(), get())
}
