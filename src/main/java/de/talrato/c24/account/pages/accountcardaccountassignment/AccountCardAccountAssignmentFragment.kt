/*
 * Shows a list of accounts a card can be linked to and assigns the card to the account the user
 * taps. The view model's accountsState feeds the list adapter, loadingState toggles a loading
 * overlay, and resetSignal shows a success toast once per event. A tap comes back through
 * onAccountSelected, which starts assignCard in the view model's coroutine scope. initUI attaches
 * the adapter to the list, and the observers fill it with data.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountcardaccountassignment.adapter.AccountCardAccountAssignmentAdapterListener
import de.talrato.c24.account.pages.accountcardaccountassignment.adapter.AccountCardAdapter
import de.talrato.c24.account.pages.accountcardaccountassignment.viewmodel.AccountCardAssignmentViewModel
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.databinding.AccountSelectionBinding
import de.talrato.c24.base.pages.NavigationFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class AccountCardAccountAssignmentFragment :
    NavigationFragment<AccountSelectionBinding, AccountCardAssignmentViewModel>(R.layout.fragment_card_account_assignment),
    AccountCardAccountAssignmentAdapterListener {
    // Resolves the view model from the fragment's own store and Koin scope
    override val viewModel: AccountCardAssignmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            AccountCardAssignmentViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null,
        ) as AccountCardAssignmentViewModel
    }
    /**
     * The adapter gets this fragment as its listener, so a tap on a row reaches onAccountSelected
     * below.
     */
    private val adapter: AccountCardAdapter by viewWithInitialiser {
        AccountCardAdapter(
            listener = this,
        )
    }

    override fun bindView(view: View): AccountSelectionBinding = AccountSelectionBinding.bind(view)

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AccountCardAssignmentViewModel,
        viewBinding: AccountSelectionBinding,
    ) {
        viewModel.accountsState.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            // GONE, unlike INVISIBLE, makes the hidden overlay take no layout space.
            viewBinding.loadingOverlay.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.resetSignal.observe(viewLifecycleOwner) { consumable ->
            // Show the toast only once per event
            if (!consumable.hasBeenHandled) {
                // LiveData gives its latest value again to each new observer, for example after
                // the view is recreated. Setting this flag before the toast means a value that is
                // delivered again is skipped, so the toast is not shown a second time.
                consumable.hasBeenHandled = true
                showImageToast(getString(R.string.assign_card_to_account_success_toast_message))
            }
        }
    }

    override fun initUI(viewBinding: AccountSelectionBinding) {
        viewBinding.toolbar.setClosingCallback(
            AccountCardAccountAssignmentToolbarListener(this),
        )
        // Attaching the adapter here leaves it empty until accountsState emits and the observer
        // calls submitList.
        viewBinding.accountSelectionList.adapter = adapter
    }

    override fun onAccountSelected(account: AssignableAccountData) {
        val linkedAccountNumber = account.accountNumber
        with(viewModel) {
            // viewModelScope is cancelled only when the view model is cleared, so leaving the view
            // does not stop an assignment that has started.
            viewModelScope.launchSingleJob {
                assignCard(linkedAccountNumber)
            }
        }
    }
}
