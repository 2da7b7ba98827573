/*
 * Builds the bottom sheet's title and its two action entries, and turns a chosen action into
 * navigation. onCreate fills both StateFlows from a coroutine, so they keep their initial values
 * until that coroutine has run. Each option carries a PlannedTransactionAction as its type, and
 * openTransferByType expects that value back. MoneyTransfer first goes through the app config
 * feature check, while InternalTransfer navigates straight to own-account selection. Both routes
 * pass TransferType.PlannedTransaction and the repository's default account state.
 */
package de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.delegates.action.ActionDelegateData
import de.talrato.c24.base.enums.TransferType
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.data.PlannedTransactionAction
import de.talrato.c24.payment.plannedtransactions.bottomSheet.bottomSheet.datamanager.BottomSheetDataManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * this viewmodel sets up the view for the transfer bottom sheet
 * it's using an adapter that is linked with the [ActionDelegateData] not with the internal [PlannedTransactionAction]
 *
 * The [openTransferByType] function will navigate to the specific page
 */
class TransferBottomSheetViewModel(
    app: Application,
    private val dataManager: BottomSheetDataManager,
    private val bankAccountRepository: BankAccountRepository,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app) {

    /**
     * viewmodel entry point to emit data to the view
     */
    private val _optionsState = MutableStateFlow<List<ActionDelegateData>?>(null)
    /**
     * Null means onCreate has not emitted yet, which is different from an empty list; collectors
     * only get a read-only view.
     */
    val options: StateFlow<List<ActionDelegateData>?> = _optionsState

    /**
     * Starts empty and is replaced by the overview string once onCreate's coroutine runs.
     */
    private val _titleState = MutableStateFlow("")
    val title: StateFlow<String> = _titleState

    /**
     * this will add all the item we want to use
     */
    override fun onCreate(bundle: Bundle) {
        // The coroutine is tied to the ViewModel's lifetime, so both emissions happen after
        // onCreate returns and stop if the ViewModel is cleared first.
        viewModelScope.launch {
            _titleState.emit(app.getString(R.string.planned_transaction_bottom_sheet_overview))
            // The list is built locally and emitted only when complete, so collectors never
            // observe a half-filled list.
            val options = mutableListOf<ActionDelegateData>()

            // The first entry's type is MoneyTransfer, which openTransferByType sends through the
            // feature check.
            options.add(
                ActionDelegateData(
                    dataManager.app.getString(R.string.planned_transaction_sendmoney_send_title),
                    dataManager.app.getString(R.string.planned_transaction_sendmoney_send_subtitle),
                    showDivider = false,
                    startIcon = ActionIcon.fromFontAwesome(
                        FontAwesomeIcon.PAPER_PLANE
                    ),
                    endIcon = R.drawable.ic_arrow_forward,
                    type = PlannedTransactionAction.MoneyTransfer,
                    cardBackgroundColor = R.color.transparent,
                    endIconPadding = R.dimen.d0
                )
            )
            // The second entry's type is InternalTransfer, which openTransferByType routes to
            // openPlannedTransaction.
            options.add(
                ActionDelegateData(
                    title = dataManager.app.getString(R.string.planned_transaction_sendmoney_internaltransfer_title),
                    subTitle = dataManager.app.getString(R.string.planned_transaction_sendmoney_internaltransfer_subtitle),
                    showDivider = false,
                    startIcon = ActionIcon.fromFontAwesome(FontAwesomeIcon.SYNC),
                    endIcon = R.drawable.ic_arrow_forward,
                    type = PlannedTransactionAction
                        .InternalTransfer,
                    cardBackgroundColor = R.color.transparent,
                    endIconPadding = R.dimen.d0,
                )
            )

            // A single emission replaces the initial null with both entries, in the order they
            // were added.
            _optionsState.emit(options)
        }
    }


    /**
     * open the planned transaction page
     */
    private suspend fun openPlannedTransaction() {
        // The default account state is read from the repository at call time, not cached from
        // onCreate.
        navigationDelegate.navigateToMoneyTransferSelectOwnAccount(
            TransferType.PlannedTransaction,
            bankAccountRepository.getDefaultAccountState(),
            null,
            false,
        )
    }

    /**
     * will open the selected Transfer page.
     */
    fun openTransferByType(action: PlannedTransactionAction) {
        // Both navigation targets suspend, so the choice runs in a viewModelScope coroutine.
        viewModelScope.launch {
            when (action) {
                PlannedTransactionAction.MoneyTransfer -> openTransferIfEnabled()
                PlannedTransactionAction.InternalTransfer -> openPlannedTransaction()
            }
        }
    }

    /**
     * open the transfer page if it's enabled
     */
    private suspend fun openTransferIfEnabled() {
        // The repository is looked up in Koin's global container on every call, not injected
        // through the constructor. The navigator is handed to the check as well.
        val isFeatureDisabled = GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
            navigationDelegate,
            FeatureEnum.MoneyTransfer,
            true,
            false,
            false,
            false
        )
        // Navigation happens only when the returned flag is false; otherwise this method does
        // nothing.
        if (!isFeatureDisabled) {
            navigationDelegate.navigateToMoneyTransfer(
                TransferType.PlannedTransaction,
                bankAccountRepository.getDefaultAccountState()
            )
        }
    }
}
