/*
 * Overdraft screen where the user picks a branch, built on the shared branch selection fragment
 * with its view model injected by Koin. Back navigation returns past the activation information
 * screen and gives the navigator an action that leads back to the overview. Submitting starts the
 * overdraft activation in a coroutine kept in the view model's job field, and a new one starts
 * only while no earlier job is active and a branch is selected.
 */
package de.talrato.c24.account.pages.overdraft.branchSelection

import android.view.View

import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BranchSelectionBinding
import de.talrato.c24.account.pages.branchselection.base.BranchSelectionFragment
import de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel.activateOverdraft
import de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel.OverdraftBranchSelectionViewModel
import de.talrato.c24.account.pages.overdraft.branchSelection.viewmodel.NavigateBackToOverviewAction

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftBranchSelectionFragment : BranchSelectionFragment<OverdraftBranchSelectionViewModel>() {

    override val viewModel: OverdraftBranchSelectionViewModel by viewModel()

    override fun bindView(view: View): BranchSelectionBinding = BranchSelectionBinding.bind(view)

    override fun onBackPressed() {
        val branchViewModel = viewModel
        // Passes the activation information destination with true and an alternative action that
        // leads back to the overview.
        branchViewModel.navigationDelegate.popBackStack(
            R.id.overdraftActivationInformationFragment,
            true,
            alternativeNavigation = NavigateBackToOverviewAction(branchViewModel)
        )
    }

    override fun onSubmit() {
        val branchViewModel = viewModel
        val runningJob = branchViewModel.job
        // Only one activation may run at a time and a branch must be selected
        if ((runningJob == null || !runningJob.isActive) && branchViewModel.selectedBranch.value != null) {
            // Returns without starting anything if selectedIndex or hasSelection is null; the
            // index goes in as the requested limit and hasSelection as the confirmation flag.
            val requestedLimit = branchViewModel.selectedIndex ?: return
            val confirmed = branchViewModel.hasSelection ?: return
            // Any stored job is already inactive here, so cancel stops no running work; the new
            // job is stored so the next submit's check sees it.
            branchViewModel.job?.cancel()
            branchViewModel.job = branchViewModel.viewModelScope.launch {
                branchViewModel.activateOverdraft(requestedLimit, confirmed)
            }
        }
    }
}
