/*
 * Builds PocketMoneyTransferBottomSheetViewModel inside a Koin scope by resolving each of its six
 * dependencies into a typed local and then handing them to the constructor.
 */
package de.talrato.c24.payment.di

import android.app.Application
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet.viewmodel.PocketMoneyTransferBottomSheetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PocketMoneyBottomSheetViewModelDefinition: Scope.(ParametersHolder) -> PocketMoneyTransferBottomSheetViewModel =
    {
        val application: Application = get()
        val bankAccountRepository: BankAccountRepository = get()
        val getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase = get()
        val pocketMoneyTransferDataSource: PocketMoneyTransferDataSource = get()
        val loadingStateOwner: LoadingStateOwner = get()
        val dateProvider: DateProvider = get()
        PocketMoneyTransferBottomSheetViewModel(
            application,
            loadingStateOwner,
            bankAccountRepository,
            pocketMoneyTransferDataSource,
            getOrFetchActiveOverdraftUseCase,
            dateProvider,
        )
    }
