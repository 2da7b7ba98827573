/*
 * Handles a click on a category, subcategory or account row in the transaction detail screen. It
 * classifies the row by whether its label contains localized title strings, sends a tracking
 * event, and then either opens the category change screen or navigates to the transaction's
 * source.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.pages.banking.singleTransaction.adapter.delegates.TransactionDetailActionData
import org.koin.core.context.GlobalContext

internal class CategoryClickAction(
    private val item: TransactionDetailActionData,
    private val viewModel: SingleTransactionViewModel,
) {

    suspend operator fun invoke() {
        // A null label becomes an empty string, so it can never count as a main category or
        // account row.
        val isMainCategory = item.label.orEmpty().contains(
            viewModel.app.getString(R.string.single_transaction_view_main_category_title)
        )
        val isAccount = item.label.orEmpty().contains(
            viewModel.app.getString(R.string.account_overview_account)
        )
        // Any label that is not a main category, including an account row, is tracked as a
        // subcategory click.
        viewModel.tracker.trackMatomoEvent(
            "transactionDetailView",
            "click",
            if (isMainCategory) "buttonTxCategory" else "buttonTxSubcategory"
        )
        when {
            !isAccount -> {
                // When this configuration check returns true, the click ends here without
                // navigating.
                if (GlobalContext.get().get<AppConfigRepository>().isFeatureEnabledForNavigation(
                        viewModel.navigationDelegate,
                        FeatureEnum.CategoryChangeTransactions,
                        true,
                        false,
                        false,
                        false
                    )
                ) {
                    return
                }
                // Both ids must be loaded, even for a main category click, which passes neither of
                // them on.
                val category = viewModel.category?.categoryId ?: return
                val subCategory = viewModel.subCategory?.categoryId ?: return
                // For a subcategory click, the subcategory id becomes the selection and the main
                // category id becomes the highlight; for a main category click, both are null.
                viewModel.navigationDelegate.navigateToCategoryChange(
                    transactionId = viewModel.transactionId,
                    categorySelectionId = if (isMainCategory) null else subCategory,
                    highlightCategoryId = if (isMainCategory) null else category
                )
            }

            else -> viewModel.navigateToTransactionSource()
        }
    }
}
