/*
 * Registers HintsViewModel in a Koin scope and hands its construction to
 * CurrentHintsViewModelFactory instead of an inline lambda.
 */
package de.talrato.c24.platform.di

import de.talrato.c24.platform.hints.current.viewmodel.HintsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CurrentHintsViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<HintsViewModel>(definition = CurrentHintsViewModelFactory)
}
