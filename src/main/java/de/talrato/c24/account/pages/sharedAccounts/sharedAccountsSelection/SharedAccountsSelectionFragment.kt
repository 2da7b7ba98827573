/*
 * Shows a list of shared accounts to pick from, driven by a view model that Koin creates. Setup
 * binds the layout, sends both toolbar back and close to the view model's close handler, and
 * attaches the recycler adapter. Observers then fill that adapter with the selection items, toggle
 * a loading overlay and show dialogs. The fragment also acts as the adapter's item callback, so
 * row selections and add-account taps go straight to the view model.
 */
package de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.SharedAccountSelectionBinding
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.adapter.SharedAccountSelectionItem
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.adapter.SharedAccountSelectionAdapter
import de.talrato.c24.account.pages.sharedAccounts.sharedAccountsSelection.viewModel.SharedAccountsSelectionViewModel
import de.talrato.c24.base.delegates.accountSelection.AccountData
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SharedAccountsSelectionFragment :
    BasePageFragment<SharedAccountsSelectionViewModel, SharedAccountSelectionBinding>(R.layout.fragment_shared_account_selection),
    SharedAccountSelectionItem {

    /**
     * Hands the base class the same lazily created instance this fragment uses, so both work with
     * one view model.
     */
    override val viewModel: SharedAccountsSelectionViewModel
        get() = sharedAccountsViewModel

    private val sharedAccountsViewModel: SharedAccountsSelectionViewModel by viewModel()

    /**
     * The loader takes the fragment's context as a Koin parameter, and requireContext throws if
     * the fragment isn't attached, so this must first be read after attachment.
     */
    private val imageLoader: ImageLoader by inject { parametersOf(requireContext()) }

    private val accountsAdapter: SharedAccountSelectionAdapter by viewWithInitialiser {
        // Passes this fragment as the item callback, which routes row events to onSelectionChanged
        // and onAddAccount.
        SharedAccountSelectionAdapter(this, imageLoader)
    }

    override fun bindView(view: View): SharedAccountSelectionBinding =
        SharedAccountSelectionBinding.bind(view)

    override fun initUI(binding: SharedAccountSelectionBinding) {
        with(binding) {
            val toolbarListener = object : C24ToolbarView.ToolbarListener {
                // Back has no separate behaviour and closes the screen just like the close button.
                override fun onBackClicked() {
                    onCloseClicked()
                }

                override fun onCloseClicked() {
                    sharedAccountsViewModel.onCloseClicked()
                }

                override fun onInfoCLicked() {}

                override fun onSearchClicked() {}
            }

            customToolbar.setClosingCallback(toolbarListener)

            with(accountSelectionRecyclerView) {
                applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)
                adapter = accountsAdapter
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: SharedAccountsSelectionViewModel,
        binding: SharedAccountSelectionBinding
    ) {
        with(viewModel) {
            selectionItems.observe(viewLifecycleOwner) {
                accountsAdapter.submitList(it)
            }
            isLoading.observe(viewLifecycleOwner) {
                binding.selectionLoadingOverlay.isVisible = it
            }
            // LiveData gives the latest value again to each new observer, for example after the
            // view is recreated, so the consumed flag stops an old event from reopening its
            // dialog.
            dialogEvent.observe(viewLifecycleOwner) { event ->
                // Each dialog event is shown only once
                if (!event.consumed) {
                    event.consumed = true
                    showAlertDialog(event.value)
                }
            }
        }
    }

    /**
     * Called by the adapter when a row is chosen, and passes the chosen account on unchanged.
     */
    override fun onSelectionChanged(item: AccountData) {
        sharedAccountsViewModel.onAccountSelected(item)
    }

    override fun onAddAccount() {
        sharedAccountsViewModel.onAddAccountClicked()
    }
}
