/*
 * Registers MultibankingInfoViewModel through Koin's viewModel DSL, so each view model owner gets
 * its own instance, with its three arguments resolved by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.more.multibankinginfo.MultibankingInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

internal val multiBankingInfoViewModelModule = org.koin.dsl.module {
    viewModel {
        MultibankingInfoViewModel(
            get(),
            get(),
            get(),
        )
    }
}
