/*
 * Builds the auto-ident pending view model by resolving all five constructor dependencies from
 * Koin when the definition runs.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.autoIdentPending.viewModel.AutoIdentPendingViewModel
import org.koin.core.definition.Definition

val AutoIdentPendingViewModelFactory: Definition<AutoIdentPendingViewModel> = {
    AutoIdentPendingViewModel(
        app = get(),
        notificationRepository = get(),
        intentUtil = get(),
        textProvider = get(),
        buildProvider = get()
    )
}
