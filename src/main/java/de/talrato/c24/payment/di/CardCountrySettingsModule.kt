/*
 * Registers a view-model definition for CardCountrySettingsViewModel inside a Koin scope; Koin
 * resolves each constructor argument by its type.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.profile.cardcountrysettings.viewmodel.CardCountrySettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val CardCountrySettingsModule: ScopeDSL.() -> Unit = {
    viewModel { CardCountrySettingsViewModel(get(), get(), get(), get(), get()) }
}
