/*
 * Registers a scoped view-model factory for UnpairedFraudViewModel, filling its five constructor
 * arguments by type through get() when a screen first asks for it.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.pages.unpairedpinreset.autoIdentFraud.viewModel.UnpairedFraudViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val AutoIdentFraudModule: ScopeDSL.() -> Unit = {
    viewModel {
        UnpairedFraudViewModel(
            app = get(),
            notificationRepository = get(),
            intentUtil = get(),
            textProvider = get(),
            buildProvider = get()
        )
    }
}
