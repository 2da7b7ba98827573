package de.talrato.c24.payment.di

import de.talrato.c24.payment.moneytransfer.accountselection.viewmodel.MoneyTransferAccountSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

/**
 * get() resolves against this scope, so every listed type must be defined in this scope or a
 * linked one, or creating the view model throws.
 */
val AccountSelectionModuleDefinition: ScopeDSL.() -> Unit = {
    viewModel<MoneyTransferAccountSelectionViewModel> {
        MoneyTransferAccountSelectionViewModel(
            stringResources = get(),
            pluralStringResources = get(),
            appLocale = get(),
            moneyTransfer = get(),
            moneyTransferAccounts = get(),
            moneyTransferRecipient = get(),
            moneyTransferRequestUserData = get(),
            spendingLimitInfoUseCase = get(),
            onBackPressed = get(),
            mobileNumberVerificationStrategy = get()
        )
    }
}
