package de.talrato.c24.di

import de.talrato.c24.pages.banking.sheets.qrCode.viewModel.AccountQrCodeViewModel
import org.koin.dsl.ScopeDSL

object QrCodeViewModelModule : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        with(scopeDsl) {
            // The handle must be supplied as a parameter when resolving; the other two come from
            // the scope.
            factory<AccountQrCodeViewModel> {
                AccountQrCodeViewModel(
                    app = it.get(),
                    intentUtil = get(),
                    crashUtils = get(),
                    buildProvider = it.get(),
                    qrCodeHideBalance = it.get(),
                )
            }
        }
    }
}
