/*
 * Extends PocketMoneyTransferViewModel for the bottom sheet. It passes the shared repositories,
 * the overdraft use case and the loading owner up to the parent, and it adds two LiveData holders
 * and a date provider of its own.
 */
package de.talrato.c24.payment.pocketmoneytransfer.overview.bottomsheet.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.usecases.overdraft.GetOrFetchActiveOverdraftUseCase
import de.talrato.c24.base.util.DateProvider
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.pocketmoneytransfer.data.PocketMoneyTransferDataSource
import de.talrato.c24.payment.pocketmoneytransfer.PocketMoneyTransferViewModel

class PocketMoneyTransferBottomSheetViewModel(
    app: Application,
    navigationGraphHelper: LoadingStateOwner,
    bankAccountRepository: BankAccountRepository,
    pocketMoneyTransferRepository: PocketMoneyTransferDataSource,
    getOrFetchActiveOverdraftUseCase: GetOrFetchActiveOverdraftUseCase,
    val calendarProvider: DateProvider
) :
    PocketMoneyTransferViewModel(
        app,
        bankAccountRepository,
        pocketMoneyTransferRepository,
        getOrFetchActiveOverdraftUseCase,
        navigationGraphHelper
    ) {

    /**
     * Both holders are typed Any? and start with no value, so an observer gets nothing until a
     * value is set and must cast what it receives.
     */
    val selectedAccountResult: MutableLiveData<Any?> = MutableLiveData()
    val sheetState: MutableLiveData<Any?> = MutableLiveData()

    override fun onCreate(extras: Bundle) {
    }
}
