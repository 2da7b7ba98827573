/*
 * Serves several unrelated listener interfaces from one class: the integer kind picks a branch,
 * and target must be the exact type that branch casts it to. onRefresh maps kinds 0 to 14 onto
 * swipe-to-refresh reloads of different screens. onFailure maps kind 9 to a startup update-check
 * failure and every other kind to an SMS listener failure. onFragmentResult and onComplete ignore
 * kind entirely. Each branch casts target directly, so pairing a kind with a different type throws
 * ClassCastException when the callback fires.
 */
package de.talrato.c24.insights.pages.archivedContracts

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.FragmentResultListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.insights.pages.budgets.detail.BudgetDetailFragment
import de.talrato.c24.insights.pages.budgets.detail.viewmodel.ReloadBudgets
import de.talrato.c24.insights.pages.budgets.overview.BudgetOverviewFragment
import de.talrato.c24.insights.pages.contracts.detail.ContractDetailFragment
import de.talrato.c24.insights.pages.recurringTransactions.RecurringTransactionsFragment
import de.talrato.c24.insights.pages.recurringTransactions.viewmodel.HandleSourceSelection
import de.talrato.c24.insights.pages.topCompanies.TopCompaniesFragment
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragment
import de.talrato.c24.pages.banking.allTransactions.viewmodel.AllTransactionsRefreshAction
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragment
import de.talrato.c24.pages.startup.viewmodel.FinishState
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel
import de.talrato.c24.payment.cardsettings.CardSettingsFragment
import de.talrato.c24.payment.cardsettings.viewmodel.DelayedLoadCards
import de.talrato.c24.payment.contact.list.ContactListFragment
import de.talrato.c24.payment.contact.list.viewmodel.ToggleLoadingAction
import de.talrato.c24.payment.moneytransfer.start.templates.list.MoneyTransferTemplateListFragment
import de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel.TemplateListLoader
import de.talrato.c24.payment.plannedtransactions.ProfilePlannedTransactionsFragment
import de.talrato.c24.payment.transactiontemplate.list.TransactionTemplateListFragment
import de.talrato.c24.platform.hints.current.CurrentHintsFragment
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.ReleaseNotesPagerAdapter
import de.talrato.c24.security.pages.generic.phonenumberverification.viewmodel.PhoneNumberVerificationViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils

/**
 * Shared callback implementation; [kind] selects which action runs and what [target] is.
 */
class ArchivedContractsCallbacks(
    val target: Any,
    val kind: Int
) : SwipeRefreshLayout.OnRefreshListener, OnFailureListener, FragmentResultListener, OnCompleteListener<Any?> {

    // Handles swipe-to-refresh actions of the different screens
    override fun onRefresh() {
        val target = this.target
        // No branch here is listed for kind 9, so 9 and any other unlisted value reach the else
        // branch, which needs a CurrentHintsFragment.
        when (kind) {
            0 -> {
                val fragment = target as ArchivedContractsFragment
                // isRefresh = true marks a user pull; ContractClickHandler.onErrorAction calls the
                // same method with false.
                fragment.viewModel.loadContracts(isRefresh = true)
            }
            1 -> {
                val fragment = target as BudgetDetailFragment
                val viewModel = fragment.viewModel
                // Kinds 1, 4, 6, 10, 11, 12 and 14 all use this call shape: the view model's own
                // scope, two nulls, the action, and 3.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, ReloadBudgets(viewModel, null), 3)
            }
            2 -> {
                val fragment = target as BudgetOverviewFragment
                val viewModel = fragment.viewModel
                // The flag is raised before setRefreshing(true) and cleared afterwards, so
                // collectors of _isRefreshing see true and then false around that call. When the
                // call returns normally, the flow ends at false.
                val refreshingFlow = viewModel._isRefreshing
                refreshingFlow.value = true
                viewModel.setRefreshing(true)
                refreshingFlow.value = false
            }
            3 -> {
                val fragment = target as ContractDetailFragment
                fragment.viewModel.loadContractDetails(true)
            }
            4 -> {
                val fragment = target as RecurringTransactionsFragment
                val viewModel = fragment.viewModel
                // HandleSourceSelection gets true as its second argument, which the other branches
                // pass as a plain refresh flag.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, HandleSourceSelection(viewModel, true, null, null), 3)
            }
            5 -> {
                val fragment = target as TopCompaniesFragment
                fragment.viewModel.refreshData(true)
            }
            6 -> {
                val fragment = target as BankingAllTransactionsFragment
                val viewModel = fragment.viewModel
                // AllTransactionsRefreshAction is created inside the lambda, so a new action
                // object is made each time the lambda runs.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, { AllTransactionsRefreshAction(viewModel)() }, 3)
            }
            7 -> {
                val fragment = target as StartPageFragment
                val viewModel = fragment.viewModel
                // Tracks the pull ("homeTab", "pullToRefresh") and reloads the start page.
                viewModel.refreshStartPage()
            }
            8 -> {
                val fragment = target as MessageCenterFragment
                fragment.viewModel.fetchTicketData()
            }
            10 -> {
                val fragment = target as CardSettingsFragment
                val viewModel = fragment.viewModel
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, DelayedLoadCards(viewModel, 0L, null), 3)
            }
            11 -> {
                val fragment = target as ContactListFragment
                val viewModel = fragment.viewModel
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, ToggleLoadingAction(viewModel, null), 3)
            }
            12 -> {
                val fragment = target as MoneyTransferTemplateListFragment
                val viewModel = fragment.viewModel
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, TemplateListLoader(viewModel, null), 3)
            }
            13 -> {
                val fragment = target as ProfilePlannedTransactionsFragment
                val viewModel = fragment.viewModel
                viewModel.requestPlannedTransactions()
            }
            14 -> {
                val fragment = target as TransactionTemplateListFragment
                val viewModel = fragment.viewModel
                // Templates are refreshed through the repository held by the view model rather
                // than through a view model method.
                CoroutineUtils.launch(viewModel.viewModelScope, null, null, { viewModel.transactionTemplateRepository.refreshTemplates() }, 3)
            }
            else -> {
                // Reached for kind 9 and for every value not matched above.
                val fragment = target as CurrentHintsFragment
                // The hints come from the local store; the list is rebuilt from the current state.
                val viewModel = fragment.viewModel
                viewModel.mutableUiState.value = viewModel.hintsDataManager.createItems(viewModel.currentState)
            }
        }
    }

    /**
     * requestKey is not read, so this listener acts the same way for whichever key it was
     * registered with. Kind plays no part here either.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val sheet = target as ReleaseNotesPagerAdapter
        // A bundle with no "deeplink" entry, or with null stored under it, opens nothing.
        val string = bundle.getString("deeplink")
        if (string != null) {
            sheet.openDeepLink.invoke(string)
        }
    }

    /**
     * Runs the target function whether the task succeeded, failed or was cancelled. Neither the
     * task nor its result is inspected.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as Function0<*>).invoke()
    }

    override fun onFailure(e: Exception) {
        // Kind 9 is the only special case. Every other kind treats target as a
        // PhoneNumberVerificationViewModel.
        when (kind) {
            9 -> {
                val viewModel = target as StartupViewModel
                // Only the fixed message is passed to the crash log; the exception e is not
                // forwarded.
                CrashLogHelper.logError(
                    viewModel.crashUtils,
                    "Error while loading in-app update information by SDK"
                )
                // A null value counts as false: postponeEnabled.value of null or false gives
                // FinishState(false), and true gives FinishState(true).
                val updateFlag = viewModel.postponeEnabled.value == true
                // Startup still moves to its finish state even though the update information
                // failed to load.
                viewModel.lifecycleState.value = FinishState(updateFlag)
            }
            else -> {
                val viewModel = target as PhoneNumberVerificationViewModel
                // This branch only logs; no view model state is changed.
                CrashLogHelper.logError(viewModel.crashUtils, "Cannot start SMS listener")
            }
        }
    }
}
