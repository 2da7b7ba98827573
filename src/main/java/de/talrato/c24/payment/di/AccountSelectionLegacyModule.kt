package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the legacy account selection view model in the scope of its sheet.
 */
val AccountSelectionLegacyModule: ScopeDSL.() -> Unit = {
    viewModel(definition = AccountSelectionLegacyViewModelFactory())
}
