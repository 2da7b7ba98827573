/*
 * Holds the screen state for the legacy account picker used while building a transfer. onCreate
 * must run first: it reads the selection type from the navigation arguments and fills in the
 * toolbar title and heading. FilterAccountsCoroutine and FetchTransferDetailsCoroutine later read
 * that type and write the account rows and the picked transfer data through the exposed mutable
 * LiveData. Each mutable LiveData except the transfer state is paired with a read-only view for
 * observers.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.viewmodel

import de.talrato.c24.base.adapter.DiffItem
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.accounts.AccountPlanUseCase
import de.talrato.c24.base.util.LoadingStateOwner
import de.talrato.c24.payment.moneytransfer.accountselection.enums.MoneyTransferAccountSelectionType
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.MoneyTransferAccountSelectionLegacyArgs
import de.talrato.c24.payment.moneytransfer.accountselectionLegacy.datamanager.AccountSelectionItemBuilder
import de.talrato.c24.payment.moneytransfer.base.viewmodel.MoneyTransferBaseViewModel
import de.talrato.c24.payment.moneytransfer.data.InstantPaymentDataSource
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferData
import de.talrato.c24.payment.moneytransfer.data.MoneyTransferRepository

class AccountSelectionViewModel(
    app: Application,
    navigationDelegate: AppNavigator,
    val moneyTransferRepository: MoneyTransferRepository,
    val instantPaymentRepository: InstantPaymentDataSource,
    val moneyTransferAccountSelectionDataManagerLegacy: AccountSelectionItemBuilder,
    getCurrentAccountPlanUseCase: AccountPlanUseCase,
    navigationGraphHelper: LoadingStateOwner,
) : MoneyTransferBaseViewModel(
    app,
    moneyTransferRepository,
    navigationDelegate,
    getCurrentAccountPlanUseCase,
    navigationGraphHelper,
) {

    /**
     * Unset until onCreate; reading it earlier, for example from FilterAccountsCoroutine, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moneyTransferAccountSelectionType: MoneyTransferAccountSelectionType

    val mutableToolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String> = mutableToolbarTitle

    val mutableTitle = MutableLiveData<String>()
    val title: LiveData<String> = mutableTitle

    /**
     * Despite its name, this carries the adapter rows built from the filtered accounts, not text.
     */
    val mutableSubtitle = MutableLiveData<List<DiffItem>>()
    val subtitle: LiveData<List<DiffItem>> = mutableSubtitle

    /**
     * Receives the sender or receiver choice made in FetchTransferDetailsCoroutine; it has no
     * read-only counterpart here.
     */
    val mutableTransferState = MutableLiveData<MoneyTransferData>()

    override fun onCreate(argsBundle: Bundle) {
        moneyTransferAccountSelectionType = MoneyTransferAccountSelectionLegacyArgs.fromBundle(argsBundle)
            .moneyTransferAccountSelectionType

        mutableToolbarTitle.value = app.getString(R.string.account_selection_toolbar_title)

        // The when is exhaustive over the two selection types, so adding a type forces a new title
        // here.
        mutableTitle.value = when (moneyTransferAccountSelectionType) {
            MoneyTransferAccountSelectionType.Sender -> {
                app.getString(R.string.money_transfer_start_select_account)
            }
            MoneyTransferAccountSelectionType.Receiver -> {
                app.getString(R.string.money_transfer_select_own_account_receiver_title)
            }
        }
    }

    override fun onSubmit() {
        // The tracking screen name follows the current transfer type. While transferTypeLiveData
        // holds no value yet, "undefined" is reported.
        setTrackingScreen(
            when (transferTypeLiveData.value) {
                TransferType.MoneyTransfer -> "createCreditTransferAccountSelection"
                TransferType.PlannedTransaction -> "createStandingOrderAccountSelection"
                TransferType.ScheduledCreditTransfer -> "createScheduledCreditTransferAccountSelection"
                null -> "undefined"
            }
        )
    }

    override fun onContinue() {
        // not used here
    }

    override fun refreshData() {
        // not used here
    }
}
