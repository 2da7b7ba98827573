/*
 * Registers CardSettingsViewModel2 in the applied Koin scope by reusing
 * CardSettingsViewModelDefinition instead of an inline builder.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CardSettingsViewModelModule2: ScopeDSL.() -> Unit = {
    viewModel<CardSettingsViewModel2>(definition = CardSettingsViewModelDefinition)
}
