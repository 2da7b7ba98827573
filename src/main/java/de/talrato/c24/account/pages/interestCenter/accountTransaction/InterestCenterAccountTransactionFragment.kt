/*
 * Shows one interest center account's transactions in a dialog fragment. bindViewModelAsync
 * collects the view model's flows in the given scope and pushes them into the list adapter, the
 * refresh indicator, the toolbar title, the loading state and a header that describes the selected
 * account. initUI wires the toolbar close callback, the list and the pull to refresh gesture. The
 * view model, the image loader and the transaction listener are internal fields, so the listener
 * and the adapter provider can read them back from this fragment.
 */
package de.talrato.c24.account.pages.interestCenter.accountTransaction

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.InterestCenterTransactionsBinding
import de.talrato.c24.account.pages.interestCenter.accountTransaction.adapter.InterestCenterAccountTransactionAdapter
import de.talrato.c24.account.pages.interestCenter.accountTransaction.viewModel.InterestCenterAccountTransactionViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.commonUiCompose.components.buttons.blurTextSpans
import de.talrato.c24.commonui.extensions.applyInsetMargins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InterestCenterAccountTransactionFragment :
    ViewModelDialogFragment<InterestCenterAccountTransactionViewModel, InterestCenterTransactionsBinding>(
        R.layout.fragment_interest_center_account_transaction,
    ) {

    /**
     * Kept as a Lazy so the listener and the adapter provider reach the same instance; the
     * viewModel override below only unwraps it.
     */
    internal val viewModelDelegate: Lazy<InterestCenterAccountTransactionViewModel> =
        viewModel<InterestCenterAccountTransactionViewModel>()

    /**
     * The loader is built with requireContext(), so it must not be read before the fragment is
     * attached; here it is read only when a header arrives.
     */
    internal val imageLoaderDelegate: Lazy<ImageLoader> = inject { parametersOf(requireContext()) }

    internal val transactionListener = FragmentTransactionListener(this)

    private val recyclerAdapter by viewWithInitialiser {
        AccountTransactionAdapterProvider(this)()
    }

    override val viewModel
        get() = viewModelDelegate.value

    override fun bindView(view: View) = InterestCenterTransactionsBinding.bind(view)

    override fun bindViewModelAsync(
        scope: CoroutineScope,
        viewModel: InterestCenterAccountTransactionViewModel,
        binding: InterestCenterTransactionsBinding,
    ) {
        // Each emitted list replaces the adapter contents through submitList.
        viewModel.pendingTransactions.onEach {
            recyclerAdapter.submitList(it)
        }.launchIn(scope)

        viewModel.isRefreshing.onEach {
            binding.swipeToRefresh.isRefreshing = it
        }.launchIn(scope)

        viewModel.toolbarTitle.onEach {
            binding.customToolbar.setToolbarTitle(it)
        }.launchIn(scope)

        // A null header changes nothing, so the views keep whatever the last non-null header set.
        viewModel.selectedTransaction.onEach { header ->
            if (header != null) {
                val headerView = binding.headerView
                val imageLoader = imageLoaderDelegate.value
                val headerBinding = headerView.binding
                // Ordinals 0 and 1 show the account logo, 2 to 4 a pocket icon
                when (header.accountType.ordinal) {
                    0, 1 -> {
                        headerBinding.accountIcon.visibility = View.VISIBLE
                        headerBinding.pocketIcon.visibility = View.GONE
                        // The last flag is true only for ordinal 1, so ordinals 0 and 1 load the
                        // logo differently.
                        AccountLogoLoader.loadLogo(
                            imageLoader,
                            headerBinding.accountIcon,
                            header.accountLogo,
                            true,
                            header.accountType.ordinal == 1,
                        )
                    }
                    2, 3, 4 -> {
                        headerBinding.accountIcon.visibility = View.GONE
                        headerBinding.pocketIcon.visibility = View.VISIBLE
                        // Ordinal 2 maps to Pocket, 3 to JointPocket and 4 to PocketInterest.
                        // Ordinals outside 0 to 4 match neither branch and leave both icons'
                        // visibility as it was.
                        val pocketType = when (header.accountType.ordinal) {
                            2 -> PocketType.Pocket
                            3 -> PocketType.JointPocket
                            else -> PocketType.PocketInterest
                        }
                        // A header without a color falls back to DarkBlue.
                        headerBinding.pocketIcon.setPocketIconData(
                            PocketIconData(pocketType, header.icon, header.color ?: PocketColor.DarkBlue),
                        )
                    }
                }
                val tax = header.tax
                // Visibility and text both follow tax, so a missing tax hides the chip and also
                // clears its old text.
                headerBinding.taxChip.visibility = if (tax != null) View.VISIBLE else View.GONE
                headerBinding.taxChip.text = if (tax != null) {
                    headerView.context.getString(R.string.interest_center_account_tax, tax)
                } else {
                    null
                }
                // Blurring runs only when a tax string was set and only after the chip text is
                // assigned.
                if (header.isBlurred && tax != null) {
                    headerBinding.taxChip.blurTextSpans(tax)
                }
                // The value is converted with toInt and used as a color resource id. Without it,
                // the chip keeps its current background.
                header.taxChipColor?.let { colorRes ->
                    headerBinding.taxChip.chipBackgroundColor =
                        ColorStateList.valueOf(ContextCompat.getColor(headerView.context, colorRes.toInt()))
                }
                headerBinding.content.text = header.accountName
                headerBinding.amountText.text = header.balance
                // The balance blur follows the same isBlurred flag as the tax chip.
                headerBinding.amountText.setBlurModeEnabled(header.isBlurred)
            }
        }.launchIn(scope)

        viewModel.showLoading
            .onEach(loadingStateCollector(binding))
            .launchIn(scope)
    }

    override fun initUI(binding: InterestCenterTransactionsBinding) {
        binding.customToolbar.setClosingCallback(InterestCenterAccountTransactionToolbarListener(this))

        binding.recyclerView.adapter = recyclerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeToRefresh.setColorSchemeResources(R.color.primary_blue_alpha_10)
        // A pull calls reloadTransactions with cancelJobs set, whereas the list's retry button
        // calls loadTransactions.
        binding.swipeToRefresh.setOnRefreshListener {
            with(viewModel) {
                viewModelScope.launchSingleJob { reloadTransactions(cancelJobs = true) }
            }
        }
        binding.swipeToRefresh.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(requireContext(), R.color.backgroundBox),
        )

        // Insets are applied to the top, right and bottom margins only; the left margin is left
        // unchanged.
        binding.root.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }
}
