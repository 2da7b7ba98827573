/*
 * Drives a shared branch selection screen: a dropdown of branch names, an optional craftsman
 * checkbox and a next button, all fed by a BranchSelectionViewModel. Picking a branch writes the
 * name and its map data into the view model, whose LiveData then shows or hides the craftsman
 * field and enables the button. Subclasses only supply what back and submit do.
 */
package de.talrato.c24.account.pages.branchselection.base

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BranchSelectionBinding
import de.talrato.c24.account.pages.branchselection.base.viewmodel.BranchSelectionViewModel
import de.talrato.c24.base.pages.NavigationFragment

abstract class BranchSelectionFragment<T : BranchSelectionViewModel> :
    NavigationFragment<BranchSelectionBinding, T>(R.layout.fragment_overdraft_branch_selection) {
    /**
     * Index of the last dropdown pick, -1 until the user picks one.
     */
    var selectedIndex = -1

    override fun bindView(view: View) = BranchSelectionBinding.bind(view)

    /**
     * Final, so subclasses cannot change this wiring; back presses reach the subclass through
     * onBackPressed.
     */
    final override fun initUI(binding: BranchSelectionBinding) {
        binding.customToolbar.setClosingCallback(
            closeListener = BranchSelectionToolbarListener(
                this
            )
        )
        addBackPressCallback { onBackPressed() }

        // Tapping the input field toggles the craftsman checkbox
        binding.craftsmanInputField.setOnClickListener { binding.checkBoxCraftsman.toggle() }
        // The checkbox answers whether the customer is a craftsman; the next button submits it.
        binding.checkBoxCraftsman.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hasSelection = isChecked
        }
    }

    final override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: T,
        binding: BranchSelectionBinding,
    ) {
        val branchSelectionVM: BranchSelectionViewModel = viewModel
        branchSelectionVM.errorMessage.observe(viewLifecycleOwner) { title ->
            binding.customToolbar.setTitle(title)
        }

        branchSelectionVM.navigationEvent.observe(viewLifecycleOwner) {
            // Any non-null branch name, set by the dropdown handler below, enables the next
            // button.
            binding.nextButton.isEnabled = it != null
        }

        branchSelectionVM.selectedBranch.observe(viewLifecycleOwner) { branch ->
            binding.nextButton.apply {
                text = branch
                setOnClickListener { onSubmit() }
                // Each new selectedBranch value renames the button and disables it until
                // navigationEvent gets a non-null value again.
                isEnabled = false
            }
        }

        branchSelectionVM.branchNames.observe(viewLifecycleOwner) { data ->
            binding.branchSelectionSpinner.setOnClickListener {
                showAutoCompleteDropDownDialog(
                    data = data
                ) { index ->
                    this.selectedIndex = index
                    branchSelectionVM.navigationEvent.value = data[selectedIndex]

                    if (data[selectedIndex] != null) {
                        // Runs for the entry keyed by the picked name, if any: for example a map
                        // entry "X" to (3, true) sets selectedIndex 3 and resultState true, which
                        // shows the craftsman container.
                        branchSelectionVM.branchDataMap.filterKeys { it == data[selectedIndex] }.forEach { (_, branchData) ->
                            branchSelectionVM.selectedIndex = branchData.first
                            branchSelectionVM.resultState.value = branchData.second
                        }
                    } else {
                        branchSelectionVM.selectedIndex = null
                        branchSelectionVM.resultState.value = false
                    }
                    binding.branchSelectionSpinner.setText(data[selectedIndex])
                    // Each pick clears the craftsman answer, so one from an earlier branch never
                    // carries over; unchecking also fires the listener set in initUI.
                    binding.checkBoxCraftsman.isChecked = false
                    branchSelectionVM.hasSelection = false
                }
            }
        }

        branchSelectionVM.resultState.observe(viewLifecycleOwner) {
            binding.craftsmanContainer.visibility = if (it) View.VISIBLE else View.GONE
        }

        branchSelectionVM.loadingState.observe(viewLifecycleOwner) {
            if (it) {
                binding.nextButton.startLoading()
            } else {
                binding.nextButton.stopLoading()
            }
        }
    }

    abstract fun onBackPressed()
    abstract fun onSubmit()
}
