/*
 * Shows the saved transaction templates in a dialog fragment and forwards user actions to
 * TransactionTemplateListViewModel. initUI wires the recycler view, the toolbar, back press,
 * pull-to-refresh and the add button. bindViewModelAsync and observeViewModelData push view model
 * state back into the views. Item taps and toolbar presses go through the two listener classes,
 * which call into this fragment's viewModel.
 */
package de.talrato.c24.payment.transactiontemplate.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.payment.databinding.AddTransactionTemplateBinding
import de.talrato.c24.payment.transactiontemplate.list.adapter.TransactionTemplateAdapter
import de.talrato.c24.payment.transactiontemplate.list.viewmodel.TransactionTemplateListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionTemplateListFragment :
    ViewModelDialogFragment<TransactionTemplateListViewModel, AddTransactionTemplateBinding>(R.layout.fragment_transaction_template_list) {

    override val viewModel by viewModel<TransactionTemplateListViewModel>()


    /**
     * Created once when the fragment is constructed, and the adapter built below reuses this
     * single listener.
     */
    private val itemClickListener = TemplateItemClickListener(this)
    private val adapter by viewWithInitialiser { TransactionTemplateAdapter(itemClickListener) }


    override fun bindView(view: View): AddTransactionTemplateBinding {
        return AddTransactionTemplateBinding.bind(view)
    }

    override fun initUI(binding: AddTransactionTemplateBinding) = with(binding) {
        transactionTemplateRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        transactionTemplateRecyclerView.adapter = adapter
        // The toolbar's close and back buttons both lead to navigateUp through
        // ToolbarClickListener.
        customToolbar.setClosingCallback(ToolbarClickListener(this@TransactionTemplateListFragment))
        addBackPressCallback {
            // The system back press takes the same path as the toolbar's close and back buttons.
            with(viewModel) { viewModelScope.launchSingleJob { navigateUp() } }
        }

        // Inset padding goes on the bottom, right and left edges only, and the top edge gets none.
        root.applyInsetPaddings(applyBottomPadding = true, applyRightPadding = true, applyLeftPadding = true)

        // Sets the colors in which the SwipeToRefresh circle should rotate and what colour should it be
        swipeToRefresh.setColorSchemeResources(R.color.primary_blue_alpha_10)
        swipeToRefresh.setOnRefreshListener {
            // A pull only asks the repository to refresh. The spinner is stopped by the
            // observeTemplates observer below, not here.
            viewModel.viewModelScope.launch { viewModel.transactionTemplateRepository.refreshTemplates() }
        }
        swipeToRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.backgroundBox))
        addFab.setOnClickListener {
            viewModel.onAddTemplateClicked()
        }
    }

    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: TransactionTemplateListViewModel, binding: AddTransactionTemplateBinding) {
        // Collection runs in the view lifecycle scope rather than the passed scope, so it ends
        // with the view. For example, loadingState true shows the caret and hides the close X, and
        // false does the reverse.
        viewModel.loadingState.onEach {
            binding.customToolbar.setCaretVisible(it)
            binding.customToolbar.setClosingXVisible(!it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: TransactionTemplateListViewModel, binding: AddTransactionTemplateBinding) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.items.observe(viewLifecycleOwner) {
            // Each new list from the view model replaces the adapter's content through submitList.
            adapter.submitList(it)
        }
        viewModel.transactionTemplateRepository.observeTemplates().observe(viewLifecycleOwner) {
            // The repository's observed value drives the refresh spinner directly, which also ends
            // a spinner started by a pull.
            binding.swipeToRefresh.isRefreshing = it
        }
    }

}
