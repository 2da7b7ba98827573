/*
 * Declares Koin scopes for 28 fragment classes, one scope per class, each filled by a ScopeDSL
 * block from this package. Koin keys each scope by the fragment type. The view models and helpers
 * a block declares are therefore resolved from that fragment's scope, not from the root. The
 * object is itself a (Module) -> Unit, so a module builder can apply it like any configuration
 * lambda. FeedbackScopeModule and TopCompaniesModuleScope are two of the blocks wired in here.
 */
package de.talrato.c24.insights.di

import de.talrato.c24.insights.pages.analysisDashboard.AnalysisDashboardFragment
import de.talrato.c24.insights.pages.analysisDistributionDetail.AnalysisDistributionDetailFragment
import de.talrato.c24.insights.pages.archivedContracts.ArchivedContractsFragment
import de.talrato.c24.insights.pages.budgets.categoryselection.BudgetCategorySelectionFragment
import de.talrato.c24.insights.pages.budgets.create.BudgetCreateFragment
import de.talrato.c24.insights.pages.budgets.detail.BudgetDetailFragment
import de.talrato.c24.insights.pages.budgets.iconselection.BudgetIconSelectionFragment
import de.talrato.c24.insights.pages.budgets.overview.BudgetOverviewFragment
import de.talrato.c24.insights.pages.campaign.CampaignInfoFragment
import de.talrato.c24.insights.pages.categoryDetails.CategoryDetailsFragment
import de.talrato.c24.insights.pages.contracts.delete.ContractDeleteFragment
import de.talrato.c24.insights.pages.contracts.detail.AmountRaisedBottomSheetFragment
import de.talrato.c24.insights.pages.contracts.detail.ContractDetailFragment
import de.talrato.c24.insights.pages.contracts.draftdetail.ContractDraftDetailFragment
import de.talrato.c24.insights.pages.contracts.edit.ContractEditFragment
import de.talrato.c24.insights.pages.contracts.feedback.ContractRecognitionFeedbackFragment
import de.talrato.c24.insights.pages.contracts.potentiallinks.LinkContractFragment
import de.talrato.c24.insights.pages.contracts.transactions.ContractTransactionsFragment
import de.talrato.c24.insights.pages.contracts.withdraw.ContractWithdrawFragment
import de.talrato.c24.insights.pages.excludedtransactionsdetails.ExcludedTransactionsFragment
import de.talrato.c24.insights.pages.filtersheets.accountfilter.AccountsFilterSheetFragment
import de.talrato.c24.insights.pages.filtersheets.timespanfilter.TimeSpanFilterSheetFragment
import de.talrato.c24.insights.pages.interstitial.InterstitialFragment
import de.talrato.c24.insights.pages.recurringTransactions.RecurringTransactionsFragment
import de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.AddContractBottomSheetFragment
import de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.CompareDslSheetFragment
import de.talrato.c24.insights.pages.topCompanies.TopCompaniesFragment
import de.talrato.c24.insights.pages.verticals.base.transactions.FinancialCategoryTransactionsFragment
import org.koin.core.module.Module

object FragmentsModule : Function1<Module, Unit> {
    /**
     * The invoke return type is inferred from with(), which yields the last expression. The final
     * scope call returns Unit, and that is what satisfies Function1<Module, Unit>. Ending the
     * block with a non-Unit expression would break the override.
     */
    override fun invoke(module: Module) = with(module) {
        // Each block is an object or value typed as a ScopeDSL function. It can be passed where
        // Koin expects a ScopeDSL.() -> Unit, because Kotlin lets a receiver-less function type
        // stand in for one with a receiver.
        scope<FinancialCategoryTransactionsFragment>(transactionsViewModelScope)

        scope<ContractDetailFragment>(ContractDetailViewModelModule)

        scope<ContractEditFragment>(ContractEditViewModelModule)

        scope<LinkContractFragment>(PotentialLinksScopeModule)

        scope<ContractTransactionsFragment>(TransactionsScopeModule)

        scope<AnalysisDashboardFragment>(AnalysisDashboardScope)

        scope<AnalysisDistributionDetailFragment>(AnalysisDistributionDetailScope)

        scope<CategoryDetailsFragment>(CategoryDetailsScope)

        scope<TopCompaniesFragment>(TopCompaniesModuleScope)

        scope<ExcludedTransactionsFragment>(ExcludedTransactionsScope)

        // Here the feedback fragment's scope gets the view model registered by
        // FeedbackScopeModule, which in turn uses FeedbackViewModelDefinition.
        scope<ContractRecognitionFeedbackFragment>(FeedbackScopeModule)

        scope<RecurringTransactionsFragment>(RecurringTransactionsModule)

        scope<ArchivedContractsFragment>(ArchivedContractsModule)

        scope<AddContractBottomSheetFragment>(AddContractViewModelModule)

        scope<CompareDslSheetFragment>(CompareDslViewModelModule)

        scope<AccountsFilterSheetFragment>(AccountFilterModule)

        scope<TimeSpanFilterSheetFragment>(TimespanFilterModule)

        // This bottom sheet takes ContractDetailViewModelScope, not the
        // ContractDetailViewModelModule used by ContractDetailFragment. Its definitions live in
        // its own fragment-typed scope and resolve only from a scope of that type.
        scope<AmountRaisedBottomSheetFragment>(ContractDetailViewModelScope)

        scope<BudgetCreateFragment>(CreateBudgetViewModelScope)

        scope<BudgetOverviewFragment>(BudgetOverviewModule)

        scope<BudgetCategorySelectionFragment>(CategorySelectionModule)

        scope<BudgetIconSelectionFragment>(IconSelectionModule)

        scope<BudgetDetailFragment>(BudgetDetailScope)

        scope<ContractDeleteFragment>(ContractDeleteScope)

        scope<CampaignInfoFragment>(CampaignViewModelDefinition)

        scope<ContractDraftDetailFragment>(DraftDetailViewModelDefinition)

        scope<InterstitialFragment>(InterstitialViewModelDefinition)

        // Adding another fragment means adding a scope call for its class with a ScopeDSL block.
        // Without it, lookups keyed to that fragment's scope have no local definitions.
        scope<ContractWithdrawFragment>(WithdrawViewModelModule)
    }
}
