/*
 * Shows a bottom sheet dialog that lists cash actions in a vertical RecyclerView. A tap on an item
 * goes to a CashSheetActionHandler, which starts navigation on the view model. The view model's
 * mergedState fills the list, and its actions value sets the sheet's title label.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.databinding.BottomSheetListBinding
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.adapter.CashBottomSheetAdapter
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.viewModel.CashSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashBottomSheetFragment :
  BaseDialogFragment<CashSheetViewModel, BottomSheetListBinding>(R.layout.bottom_sheet_quick_action_list) {

  override val viewModel: CashSheetViewModel by viewModel()

  override fun bindView(view: View): BottomSheetListBinding = BottomSheetListBinding.bind(view)

  /**
   * The handler keeps a reference to this fragment and reads its viewModel only when an action
   * fires, not when the handler is created.
   */
  private val listener = CashSheetActionHandler(this)
  private val recyclerAdapter by viewWithInitialiser { CashBottomSheetAdapter(listener) }

  override fun initUI(binding: BottomSheetListBinding) {
    binding.recyclerView.apply {
      adapter = recyclerAdapter
      // LinearLayoutManager is vertical by default, so each action takes one row.
      layoutManager = LinearLayoutManager(requireContext())
    }
  }

  override fun observeViewModelData(
    viewLifecycleOwner: LifecycleOwner,
    viewModel: CashSheetViewModel,
    binding: BottomSheetListBinding
  ) {
    // Each emitted list replaces the adapter's contents through submitList. The observer is tied
    // to the view lifecycle owner, so updates stop once the view is destroyed.
    viewModel.mergedState.observe(viewLifecycleOwner) {
      recyclerAdapter.submitList(it)
    }

    // Whatever the actions value holds becomes the title text.
    viewModel.actions.observe(viewLifecycleOwner) {
      binding.titleLabel.text = it
    }
  }

  /**
   * Passes the dialog built by the base class through getBottomSheetBehavior and returns that
   * result.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
}
