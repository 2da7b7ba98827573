/*
 * Builds ConfirmationViewModel inside a Koin scope by resolving eight dependencies, among them
 * repositories, both navigators and the loading state owner, into typed locals and passing them to
 * the constructor.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.base.data.pockets.PocketRepository
import de.talrato.c24.payment.navigation.PaymentNavigator
import de.talrato.c24.payment.pocketmoneytransfer.confirmation.viewmodel.ConfirmationViewModel
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PocketMoneyConfirmationViewModelDefinition: Scope.(ParametersHolder) -> ConfirmationViewModel =
    {
        val application: Application = get()
        val bankAccountRepository: BankAccountRepository = get()
        val getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase = get()
        val pocketRepository: PocketRepository = get()
        val pocketMoneyTransferDataSource: PocketMoneyTransferDataSource = get()
        val appNavigator: AppNavigator = get()
        val paymentNavigator: PaymentNavigator = get()
        val loadingStateOwner: LoadingStateOwner = get()
        ConfirmationViewModel(
            application,
            bankAccountRepository,
            pocketRepository,
            pocketMoneyTransferDataSource,
            appNavigator,
            paymentNavigator,
            getOrFetchActiveOverdraftUseCase,
            loadingStateOwner,
        )
    }
