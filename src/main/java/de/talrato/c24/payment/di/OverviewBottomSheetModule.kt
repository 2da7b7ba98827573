package de.talrato.c24.payment.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * Registers the view model of the transfer frequency sheet in the scope of the sheet.
 */
val OverviewBottomSheetModule: ScopeDSL.() -> Unit = {
    viewModel(definition = MoneyTransferOverviewViewModelFactory())
}
