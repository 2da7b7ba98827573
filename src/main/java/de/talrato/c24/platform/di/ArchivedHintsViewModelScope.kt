/*
 * Registers, inside a Koin scope, a view model definition that builds ArchivedHintsViewModel and
 * resolves each of its five constructor dependencies from the container by type.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.hints.archived.viewmodel.ArchivedHintsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val ArchivedHintsViewModelScope: ScopeDSL.() -> Unit = {
    viewModel {
        ArchivedHintsViewModel(
            app = get(),
            hintsDataManager = get(),
            hintsRepository = get(),
            navigationDelegate = get(),
            deepLinkHandler = get()
        )
    }
}
