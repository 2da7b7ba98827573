/*
 * Handles a tap on a section's more link in global search by opening the full screen for that
 * result type. Where the target accepts it, the current query is passed along. The tapped
 * SearchState is matched by runtime type in a when without a subject, and each branch reads the
 * navigation delegate and the query from the view model. The contract branch is gated by the app
 * config repository, taken from Koin's global context.
 */
package de.talrato.c24.globalsearch.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.globalsearch.data.AccountSearchState
import de.talrato.c24.base.globalsearch.data.CashbackPartnerSearchState
import de.talrato.c24.base.globalsearch.data.ContactBookSearchState
import de.talrato.c24.base.globalsearch.data.ContractSearchState
import de.talrato.c24.base.globalsearch.data.FaqSearchState
import de.talrato.c24.base.globalsearch.data.MoreTabSearchState
import de.talrato.c24.base.globalsearch.data.ProfileSearchState
import de.talrato.c24.base.globalsearch.data.SearchState
import de.talrato.c24.base.globalsearch.data.TransactionSearchState
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.context.GlobalContext

class MoreClickedAction(
    private val viewModel: GlobalSearchViewModel,
    private val moreItem: SearchState
) {
    suspend operator fun invoke() {
        viewModel.logInfo("[GlobalSearchViewModel] onMoreClicked() called")
        // Conditions are tested in order and the first matching type check wins; a SearchState
        // type not listed passes through with no effect.
        when {
            moreItem is FaqSearchState -> {
                // Unlike a single FAQ tap, which opens the help center with null, this passes the
                // current query text.
                viewModel.navigationDelegate.navigateToHelpCenter(viewModel.searchQuery.value)
            }
            moreItem is ContractSearchState -> {
                // Navigation runs only when the config check for the recurring-transaction
                // dashboard feature returns false.
                @Suppress("KotlinConstantConditions")
                if (!GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.AnalysisDashboardRecurringTx,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    // The list opens with none of its three arguments set.
                    viewModel.navigationDelegate.navigateToRecurringTransactions(
                        null,
                        null,
                        null
                    )
                }
            }
            moreItem is TransactionSearchState -> {
                viewModel.navigationDelegate.navigateToBankingAllTransactions(viewModel.searchQuery.value)
            }
            moreItem is CashbackPartnerSearchState -> {
                // Cashback opens on the partner tab, named as an argument; the query is not passed
                // here.
                viewModel.navigationDelegate.navigateToCashbackOverview(selectedTab = CashbackTabFragmentTypes.Partner)
            }
            moreItem is ContactBookSearchState -> {
                // The current query goes in as the third argument, next to the money-send entry
                // type.
                viewModel.navigationDelegate.navigateToContactListFragment(
                    null,
                    ContactBookEntryEnum.ContactMoneySend,
                    viewModel.searchQuery.value,
                    false,
                )
            }
            moreItem is MoreTabSearchState -> {
            }
            moreItem is ProfileSearchState -> {
            }
            moreItem is AccountSearchState -> {
            }
        }
    }
}
