/*
 * Hosts the excluded transactions screen in Compose, with a Koin-provided view model created
 * lazily on first access. The viewModel override hands that same instance to BaseComposeFragment.
 * initUI renders ExcludedTransactionsScreen from its uiState and transactions and passes the view
 * model as the screen's callback. onResume notifies the view model on every resume.
 */
package de.talrato.c24.insights.pages.excludedtransactionsdetails

import androidx.compose.ui.platform.ComposeView
import de.talrato.c24.commonUiCompose.base.BaseComposeFragment
import de.talrato.c24.documentcenter.composables.filters.ExcludedTransactionsScreen
import de.talrato.c24.insights.pages.excludedtransactionsdetails.viewmodel.ExcludedTransactionsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExcludedTransactionsFragment : BaseComposeFragment<ExcludedTransactionsViewModel>() {
    private val excludedTransactionsViewModel: ExcludedTransactionsViewModel by viewModel()

    override val viewModel: ExcludedTransactionsViewModel get() = excludedTransactionsViewModel

    override fun initUI(view: ComposeView) {
        view.setContent {
            ExcludedTransactionsScreen(
                uiState = excludedTransactionsViewModel.uiState,
                transactionsPagingSource = excludedTransactionsViewModel.transactions,
                callback = excludedTransactionsViewModel
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs after super.onResume, so the view model is notified only once the base fragment's
        // own resume handling has finished.
        excludedTransactionsViewModel.onResumed()
    }
}
