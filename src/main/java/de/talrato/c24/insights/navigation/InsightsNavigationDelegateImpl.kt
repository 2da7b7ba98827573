/*
 * Implements Navigator for the insights screens by turning each call into a NavDirections object.
 * That object is either a generated action class carrying the call's arguments or an
 * ActionOnlyNavDirections built from a resource id. It is wrapped in
 * NavigateByNavDirectionsWithData and handed to NavigationChannelHolder.logNavigation. The holder
 * is the only state and is shared by all calls. No method navigates directly; each is a build,
 * wrap and hand-off chain, with the null-safe enum name and the two budget overview targets as the
 * only variations.
 */
package de.talrato.c24.insights.navigation

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.toJsonOrEmpty
import de.talrato.c24.base.data.Entity
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.insights.data.analysis.data.BudgetOverviewTarget
import de.talrato.c24.insights.data.budgets.BudgetData
import de.talrato.c24.insights.data.contracts.data.RecurringTransactionType
import de.talrato.c24.insights.NavigateToAddContractBottomSheetAction
import de.talrato.c24.insights.NavigateToContractDetailAction
import de.talrato.c24.insights.NavigateToExcludedTransactionsAction
import de.talrato.c24.insights.NavigateToInsuranceTransactionsAction
import de.talrato.c24.insights.NavigateToSubCategoryDetailAction
import de.talrato.c24.insights.pages.analysisDashboard.ActionAnalysisToTopCompanies
import de.talrato.c24.insights.pages.analysisDashboard.ActionNavigateToBudgetOverview
import de.talrato.c24.insights.pages.analysisDashboard.ActionNavigateToRecurringTransactions
import de.talrato.c24.insights.pages.budgets.create.ActionNavigateToBudgetCategorySelection
import de.talrato.c24.insights.pages.budgets.create.ActionNavigateToBudgetIconSelection
import de.talrato.c24.insights.pages.budgets.overview.ActionNavigateToBudgetCreation
import de.talrato.c24.insights.pages.budgets.overview.ActionNavigateToBudgetDetailFragment
import de.talrato.c24.insights.pages.contracts.detail.ActionNavigateToAmountRaisedBottomSheet
import de.talrato.c24.insights.pages.contracts.detail.ActionNavigateToContractDelete
import de.talrato.c24.insights.pages.contracts.detail.ActionNavigateToContractEditFragment
import de.talrato.c24.insights.pages.contracts.detail.ActionNavigateToContractTransactions
import de.talrato.c24.insights.pages.contracts.detail.adapter.data.ContractDetailActionTypeLoading
import de.talrato.c24.insights.pages.recurringTransactions.ActionNavigateToContractDraftDetail
import de.talrato.c24.insights.pages.recurringTransactions.ActionNavigateToContractWithdraw
import de.talrato.c24.insights.pages.recurringTransactions.ActionNavigateToLinkContract

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Every wrapper this class builds is passed to the one holder given here.
 */
class InsightsNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder
) : Navigator {

    override fun navigateToAmountRaisedBottomSheet(
        newAmount: String,
        oldAmount: String,
        contractId: String
    ) {
        // The arguments are forwarded unchanged and in parameter order, so the amounts reach the
        // sheet as the strings the caller built.
        ActionNavigateToAmountRaisedBottomSheet(newAmount, oldAmount, contractId)
            .navigation()
            .logNavigation()
    }

    override fun navigateToExcludedTransactions(excludedTransactionsArgumentData: Entity) {
        NavigateToExcludedTransactionsAction(excludedTransactionsArgumentData)
            .navigation()
            .logNavigation()
    }

    override fun navigateToRecurringTransactions(
        type: RecurringTransactionType?,
        filterKey: String?
    ) {
        // The action takes the filter key first and the type as its enum name, the reverse of this
        // method's parameter order. A null type passes null, so (null, "rent") becomes ("rent",
        // null).
        ActionNavigateToRecurringTransactions(filterKey, type?.name)
            .navigation()
            .logNavigation()
    }

    override fun navigateToSubCategoryDetailsFragment(
        subCategoryArgumentData: Entity
    ) {
        NavigateToSubCategoryDetailAction(subCategoryArgumentData)
            .navigation()
            .logNavigation()
    }

    override fun navigateToTopCompaniesFragment(
        accountCreatedAt: String
    ) {
        ActionAnalysisToTopCompanies(accountCreatedAt)
            .navigation()
            .logNavigation()
    }

    override fun navigateToVerticalTransactions(
        verticalId: List<*>?,
        categoryName: String
    ) {
        // The nullable list is not passed as is: toJsonOrEmpty turns it into the value the action
        // receives alongside the category name.
        NavigateToInsuranceTransactionsAction(verticalId.toJsonOrEmpty(), categoryName)
            .navigation()
            .logNavigation()
    }

    override fun navigateToAnalysisDistributionDetailFragment() {
        // Destinations without arguments use a raw resource id. actionOnlyNavigation already hands
        // the result to the holder, so no logNavigation is chained here.
        actionOnlyNavigation(
            R.id.action_analysisFragment_to_analysisDistributionDetailFragment
        )
    }

    override fun navigateToContractTransactions(contractId: String) {
        ActionNavigateToContractTransactions(contractId).navigation().logNavigation()
    }

    override fun navigateToContractDetail(
        contractId: String,
        loading: ContractDetailActionTypeLoading?,
    ) {
        // loading may be null and is forwarded unchanged, so the detail screen gets whichever
        // loading state the caller chose, or none.
        NavigateToContractDetailAction(contractId, loading)
            .navigation()
            .logNavigation()
    }

    override fun navigateToContractEdit(contractId: String) {
        ActionNavigateToContractEditFragment(contractId).navigation().logNavigation()
    }

    override fun navigateToContractDraftDetails(contractId: String) {
        ActionNavigateToContractDraftDetail(contractId).navigation().logNavigation()
    }

    override fun navigateToContractWithdraw(contractId: String) {
        ActionNavigateToContractWithdraw(contractId).navigation().logNavigation()
    }

    override fun navigateToLinkContract(contractId: String) {
        ActionNavigateToLinkContract(contractId).navigation().logNavigation()
    }

    override fun navigateToContractDelete(contractId: String) {
        ActionNavigateToContractDelete(contractId).navigation().logNavigation()
    }

    override fun navigateToAddContractBottomSheet(showEmptyContractsState: Boolean) {
        // Both flag values reach the same action class and differ only in the value it carries.
        NavigateToAddContractBottomSheetAction(showEmptyContractsState).navigation()
            .logNavigation()
    }

    override fun navigateToArchivedContracts() {
        actionOnlyNavigation(R.id.action_navigateToArchivedContractsFragment)
    }

    override fun navigateToBudgetCreation(data: BudgetData?) {
        // data is nullable here, unlike in the two selection methods below, which require a
        // BudgetData.
        ActionNavigateToBudgetCreation(data).navigation()
            .logNavigation()
    }

    override fun navigateToBudgetCategorySelection(budgetData: BudgetData) {
        ActionNavigateToBudgetCategorySelection(budgetData).navigation()
            .logNavigation()
    }

    override fun navigateToBudgetIconSelection(budgetData: BudgetData) {
        ActionNavigateToBudgetIconSelection(budgetData).navigation()
            .logNavigation()
    }

    override fun navigateToBudgetCreationFromDashboard() {
        // Both dashboard routes use the same budget overview action. Only the target differs:
        // GoToBudgetCreation here and StayOnOverview in navigateToBudgetOverview.
        ActionNavigateToBudgetOverview(BudgetOverviewTarget.GoToBudgetCreation)
            .navigation()
            .logNavigation()
    }

    override fun navigateToBudgetOverview() {
        ActionNavigateToBudgetOverview(BudgetOverviewTarget.StayOnOverview)
            .navigation()
            .logNavigation()
    }

    override fun navigateToBudgetDetail(budgetId: String) {
        ActionNavigateToBudgetDetailFragment(budgetId)
            .navigation()
            .logNavigation()
    }

    override fun navigateToCompareDslBottomSheet() {
        actionOnlyNavigation(
            R.id.action_navigateToCompareDslBottomSheetFragment
        )
    }

    /**
     * Builds the wrapper only; nothing reaches the holder until logNavigation is called on the
     * result. For that reason every direction-based method chains both calls.
     */
    private fun NavDirections.navigation() =
        NavigateByNavDirectionsWithData(this)

    /**
     * Unlike navigation(), this already ends in logNavigation, so its callers use it alone.
     */
    private fun actionOnlyNavigation(
        id: Int
    ) = NavigateByNavDirectionsWithData(ActionOnlyNavDirections(id))
        .logNavigation()

    /**
     * Returns whatever the holder's logNavigation returns. The action-only path and the direction
     * path both end here, so this is the single point where wrappers leave the class.
     */
    private fun NavigateByNavDirectionsWithData.logNavigation() =
        navigationChannelHolder.logNavigation(this)
}
