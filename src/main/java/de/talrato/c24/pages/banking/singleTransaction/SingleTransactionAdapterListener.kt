/*
 * Routes user interactions from the single transaction list adapter to the fragment's view model.
 * Each callback reads fragment.viewModel at call time and may first record a tracking event. It
 * then either copies text to the clipboard or starts a coroutine. Some coroutines go through the
 * view model's launchSingleJob extension, others use plain launch in viewModelScope, and one uses
 * launchInApplicationScope.
 */
package de.talrato.c24.pages.banking.singleTransaction

import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.copyWithCallbacks
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.launchInApplicationScope
import de.talrato.c24.pages.banking.singleTransaction.adapter.SingleTransactionDelegates
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionActionViewData
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailActionData
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.CategoryClickAction
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.CopyFailureAction
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.CopySuccessAction
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.DetailsNavigationAction
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.ProcessTransactionJob
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.ReturnBottomSheetAction
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionLoadBlock
import de.talrato.c24.pages.banking.singleTransaction.viewmodel.SingleTransactionLookupBlock
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class SingleTransactionAdapterListener(
    val fragment: SingleTransactionFragment
) : SingleTransactionDelegates {

    override fun onNoteChanged(title: String?, value: String?) {
        val viewModel = fragment.viewModel
        // Picks the tracking key by comparing the row title with the localized IBAN and BIC
        // titles. For example, the BIC title yields "buttonTxBIC", while any other title yields
        // null and no event is sent.
        val analysisTrackingKeyFromBankingDetails = viewModel.let {
            when (title) {
                it.app.getString(R.string.single_transaction_view_iban_title) -> "buttonTxIBAN"
                it.app.getString(R.string.single_transaction_view_bic_title) -> "buttonTxBIC"
                else -> null
            }
        }
        analysisTrackingKeyFromBankingDetails?.let {
            viewModel.tracker.trackMatomoEvent("transactionDetailView", "click", it)
        }
        // Copies the value for every title, tracked or not. A null value is copied as an empty
        // string, and the title is passed to the success and failure actions, with null becoming
        // empty.
        copyWithCallbacks(
            context = viewModel.app,
            keyValueLabel = "ITEM_CONTENT",
            keyValueText = value.orEmpty(),
            isSensitive = false,
            messageResId = R.string.content_copy_success,
            onCopySuccess = CopySuccessAction(viewModel, title.orEmpty()),
            onCopyFail = CopyFailureAction(viewModel, title.orEmpty())
        )
    }

    override fun onSelectionToggled() {
        val viewModel = fragment.viewModel
        // Uses plain launch rather than launchSingleJob, unlike the action, header and detail
        // callbacks.
        viewModel.viewModelScope.launch(block = { SingleTransactionLookupBlock(viewModel)() })
    }

    override fun onActionSelected(data: TransactionActionViewData) {
        val viewModel = fragment.viewModel
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = { SingleTransactionLoadBlock(viewModel, data)() })
        }
    }

    override fun onHeaderBound(data: TransactionActionData) {
        val viewModel = fragment.viewModel
        val actionType = data.actionType
        with(viewModel) {
            viewModel.viewModelScope.launchSingleJob(block = { DetailsNavigationAction(actionType, viewModel)() })
        }
    }

    override fun onToggled(excluded: Boolean) {
        val viewModel = fragment.viewModel
        // The label records the new excluded state. It is sent before the feature check, so it is
        // recorded whether or not the job runs.
        viewModel.tracker.trackMatomoEvent(
            "transactionDetailView",
            "click",
            if (excluded) {
                "cashflowExcludedTrue"
            } else {
                "cashflowExcludedFalse"
            }
        )

        // Resolves the repository from the global Koin context, not from the view model.
        // ProcessTransactionJob starts only when isFeatureEnabledForNavigation returns false for
        // AnalysisExcludeTransaction with these flags.
        if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                viewModel.navigationDelegate,
                FeatureEnum.AnalysisExcludeTransaction,
                true,
                true,
                false,
                false
            )
        ) {
            // Unlike the other callbacks, this does not launch in viewModelScope.
            launchInApplicationScope({ ProcessTransactionJob(viewModel, excluded)() })
        }
    }

    override fun onDetailClicked(title: String?, value: TransactionDetailData) {
        // Every detail click is tracked with the same "buttonTxDirectDebit" label, whatever the
        // title.
        fragment.viewModel.tracker.trackMatomoEvent(
            "transactionDetailView",
            "click",
            "buttonTxDirectDebit"
        )
        val viewModel = fragment.viewModel
        with(viewModel) {
            // A null title is passed on as an empty string.
            viewModel.viewModelScope.launchSingleJob(block = { ReturnBottomSheetAction(viewModel, value, title.orEmpty())() })
        }
    }

    override fun onActionClicked(data: TransactionDetailActionData) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(block = { CategoryClickAction(data, viewModel)() })
    }
}
