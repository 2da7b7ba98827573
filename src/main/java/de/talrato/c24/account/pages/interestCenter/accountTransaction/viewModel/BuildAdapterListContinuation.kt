/*
 * Turns the raw transaction data and a LoadingState into the ordered list of DiffItem rows for the
 * account's interest transaction screen. The invoke method always starts the list with a section
 * header and always ends it with a 16 dp spacer. In between, the loading state decides what is
 * added, and the view model's data manager appends transaction and error rows into the same list
 * being built. The blur flag is passed on to the data manager as its planned-visibility switch.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.space.SpaceDelegateData
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonItem
import de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount.SkeletonType
import de.talrato.c24.base.delegates.transactions.SectionHeaderData
import de.talrato.c24.base.enums.LoadingState

class BuildAdapterListContinuation(
    private val viewModel: InterestCenterAccountTransactionViewModel
) {
    operator fun invoke(
        data: List<Any>,
        loadingState: LoadingState,
        blurEnabled: Boolean
    ): List<DiffItem> {
        val data2 = data
        val loadingState2 = loadingState
        // The data manager supplies the header text and writes its rows straight into the list
        // being built, so its rows land exactly where each call sits in this sequence.
        val dataManager = viewModel.dataManager
        AccountScreenUtils.logInfo(
            tag = viewModel,
            message = "[InterestCenterAccountTransactionViewModel] buildAdapterList with loading state $loadingState2"
        )

        return buildList {
            // section header
            add(
                SectionHeaderData(
                    dataManager.textProvider.getString(
                        R.string.interest_center_account_transaction_section_header
                    ),
                    marginTopDp = 26,
                    marginBottomDp = 16
                )
            )
            when (loadingState2) {
                LoadingState.Skeleton ->
                    run { // this loading state takes control over the adapter list. Order: header and skeletons
                        add(
                            SpaceDelegateData(16)
                        )
                        add(
                            SkeletonItem(
                                skeletonType = SkeletonType.ICON_TILE,
                                amount = 2
                            )
                        )
                    }
                // With LoadingState.None the transactions follow the header directly, with no
                // extra spacer between them.
                LoadingState.None -> dataManager.addTransactions(
                    screenData = this,
                    initData = data2,
                    isPlannedVisible = blurEnabled
                )
                // Error rows come before any transactions. For example, a network error with three
                // items gives the header, the spaced error, the three items, then the bottom
                // spacer.
                LoadingState.Error, LoadingState.NetworkError ->
                    if (data2.isEmpty()) { // no transactions: header and error text
                        dataManager.addErrorState(loadingState = loadingState2, screenData = this)
                    } else { // order: header, error text and transactions
                        dataManager.addErrorStateWithSpacing(
                            loadingState = loadingState2,
                            screenData = this,
                            spaceTop = 16,
                            spaceBottom = 16
                        )
                        dataManager.addTransactions(
                            screenData = this,
                            initData = data2,
                            isPlannedVisible = blurEnabled
                        )
                    }

                else -> Unit
            }
            // add margin at the bottom
            add(SpaceDelegateData(16))
        }
    }
}
