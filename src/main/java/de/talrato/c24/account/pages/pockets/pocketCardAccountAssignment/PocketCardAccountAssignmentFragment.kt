/*
 * Shows the accounts a card can be assigned to and hands the user's choice to the view model. The
 * view model's accountsState feeds the list adapter, loading toggles the overlay, and showSuccess
 * triggers a one-time toast. The adapter is given this fragment, which implements
 * PocketCardAccountAssignmentAdapter, and a selection arrives through onAccountSelected.
 */
package de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.adapter.PocketCardAccountAdapter
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.adapter.PocketCardAccountAssignmentAdapter
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel.PocketCardAccountAssignmentViewModel
import de.talrato.c24.account.pages.pockets.pocketCardAccountAssignment.viewmodel.AssignPocketCardCoroutine
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.card.AssignableAccountData
import de.talrato.c24.base.databinding.AccountSelectionBinding
import de.talrato.c24.base.pages.NavigationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PocketCardAccountAssignmentFragment :
    NavigationFragment<AccountSelectionBinding, PocketCardAccountAssignmentViewModel>(R.layout.fragment_card_account_assignment),
    PocketCardAccountAssignmentAdapter {

    override val viewModel: PocketCardAccountAssignmentViewModel by viewModel()
    private val adapter: PocketCardAccountAdapter by viewWithInitialiser { PocketCardAccountAdapter(this) }

    override fun bindView(view: View): AccountSelectionBinding = AccountSelectionBinding.bind(view)

    override fun initUI(binding: AccountSelectionBinding) {
        // Closing the toolbar pops this screen off the back stack.
        binding.toolbar.setClosingCallback(this::popStackBack)

        binding.accountSelectionList.adapter = adapter
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketCardAccountAssignmentViewModel,
        binding: AccountSelectionBinding
    ) {
        // Each emission replaces the adapter's whole list with the latest accounts.
        viewModel.accountsState.observe(viewLifecycleOwner) { accounts ->
            adapter.submitList(accounts)
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingOverlay.isVisible = isLoading
        }
        viewModel.showSuccess.observe(viewLifecycleOwner) { hasAssigned ->
            if (!hasAssigned.consumed) {
                hasAssigned.consumed = true
                showImageToast(getString(R.string.assign_card_to_account_success_toast_message))
            }
        }
    }

    override fun onAccountSelected(assignableAccountData: AssignableAccountData) {
        // Only the selected entry's account number is passed on; the outcome reaches the screen
        // through the loading and showSuccess observers.
        viewModel.AssignPocketCardCoroutine(assignableAccountData.accountNumber)
    }
}
