package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.viewmodel.CardSettingsViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the card pager view model in the scope of the card settings pager.
 */
val CardSettingsPagerViewModelModule: ScopeDSL.() -> Unit = {
    viewModel { CardSettingsViewModel2(get(), get(), get()) }
}
