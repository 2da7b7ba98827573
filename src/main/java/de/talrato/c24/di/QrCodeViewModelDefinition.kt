/*
 * Koin definition for AccountQrCodeViewModel. It resolves the app, intent util, crash utils, build
 * provider and the qrCodeHideBalance dependency from the scope, and creates a new view model on
 * each invocation.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.sheets.qrCode.viewModel.AccountQrCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QrCodeViewModelDefinition : Function2<Scope, ParametersHolder, AccountQrCodeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AccountQrCodeViewModel(
            app = scope.get(),
            intentUtil = scope.get(),
            crashUtils = scope.get(),
            buildProvider = scope.get(),
            qrCodeHideBalance = scope.get()
        )
}
