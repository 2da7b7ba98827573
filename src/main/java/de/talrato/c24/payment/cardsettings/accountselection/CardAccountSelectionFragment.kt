/*
 * Shows a list of accounts that a card can be assigned to and lets the user pick one. The adapter
 * reports a tapped row back through onAccountSelected, which starts the assignment in the view
 * model's coroutine scope. The view model drives the screen through LiveData: the toolbar title,
 * the list items, a loading flag for the progress overlay, and an event that triggers a success
 * toast. Both initUI and observeViewModelData cast their arguments, so they depend on receiving
 * the AccountListBinding made by bindView and an AccountSelectionViewModel.
 */
package de.talrato.c24.payment.cardsettings.accountselection

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.databinding.AccountListBinding
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.cardsettings.accountselection.adapter.AccountSelectionAdapter
import de.talrato.c24.payment.cardsettings.accountselection.adapter.AssignableAccountAdapterDelegate
import de.talrato.c24.payment.cardsettings.accountselection.viewmodel.AccountSelectionViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardAccountSelectionFragment :
    NavigationFragment<ViewBinding, BaseViewModel>(R.layout.account_selection_list),
    AssignableAccountAdapterDelegate {
    /**
     * Resolved through Koin and narrowed to AccountSelectionViewModel, so the selection code can
     * call assignAccount without a cast.
     */
    override val viewModel: AccountSelectionViewModel by viewModel()

    /**
     * The fragment passes itself as the adapter's delegate, so a tapped row reaches
     * onAccountSelected.
     */
    private val adapterList: AccountSelectionAdapter by viewWithInitialiser {
        AccountSelectionAdapter(this)
    }

    override fun onAccountSelected(assignableAccountData: AssignableAccountData) {
        with(viewModel) {
            // The assignment runs in viewModelScope rather than a view-bound scope, so it can keep
            // running after the fragment's view is destroyed, for example during a configuration
            // change.
            viewModelScope.launchSingleJob(
                block = { assignAccount(assignableAccountData) }
            )
        }
    }

    override fun bindView(view: View): ViewBinding = AccountListBinding.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        val binding = viewBinding as AccountListBinding
        binding.customToolbar.setClosingCallback(CardAccountSelectionToolbarListener(this))
        val linerLayoutManager = LinearLayoutManager(requireContext())
        binding.accountListRecyclerView.apply {
            layoutManager = linerLayoutManager
            adapter = adapterList
        }
        // Left insets are not applied; only the top, right and bottom margins follow the system
        // bars.
        binding.nestedScroll.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BaseViewModel,
        viewBinding: ViewBinding
    ) {
        // Both casts throw ClassCastException if the base class passes a different view model or
        // binding type.
        val viewState = viewModel as AccountSelectionViewModel
        val binding = viewBinding as AccountListBinding

        viewState.titleLiveData.observe(viewLifecycleOwner) { titleRes ->
            binding.customToolbar.setToolbarTitle(titleRes)
        }
        viewState.items.observe(viewLifecycleOwner) { items ->
            adapterList.submitList(items)
        }

        viewState.loading
            .observe(viewLifecycleOwner) {
                // The overlay is visible exactly while the loading value is true.
                binding.progressBarOverlay.isVisible = it
            }

        viewState.eventLiveData
            .observe(viewLifecycleOwner) { event ->
                // The success toast is shown only once per event
                if (!event.hasBeenHandled) {
                    // LiveData redelivers its last value when a new view lifecycle starts
                    // observing. Marking the event before showing the toast keeps that redelivery
                    // from showing the toast again. The event's content is never read, so every
                    // new event shows the same success message.
                    event.hasBeenHandled = true
                    val message = getString(R.string.assign_card_to_account_success_toast_message)
                    showImageToast(message)
                }
            }
    }
}
