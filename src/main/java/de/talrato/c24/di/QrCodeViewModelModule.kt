package de.talrato.c24.di

import de.talrato.c24.pages.banking.sheets.qrCode.viewModel.AccountQrCodeViewModel
import org.koin.dsl.ScopeDSL

object QrCodeViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            // Every argument comes from the scope (QrCodeViewModelDefinition), as the sheet requests
            // the view model with no parameters.
            factory<AccountQrCodeViewModel>(definition = QrCodeViewModelDefinition)
        }
    }
}
