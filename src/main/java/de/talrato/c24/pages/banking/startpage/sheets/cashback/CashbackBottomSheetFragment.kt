/*
 * Shows cashback entries as a list inside a bottom-sheet dialog. initUI attaches the adapter,
 * built with the tap listener, and a vertical linear layout. observeViewModelData then wires three
 * LiveData streams: items go to the adapter, title to the label, and loading swaps the label for
 * the loading dots. Taps travel through CashbackItemListener back to this fragment's view model.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.databinding.BottomSheetListBinding
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.pages.banking.startpage.sheets.cashback.adapter.CashbackAdapter
import de.talrato.c24.pages.banking.startpage.sheets.cashback.viewModel.CashbackBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashbackBottomSheetFragment :
    BaseDialogFragment<CashbackBottomSheetViewModel, BottomSheetListBinding>(R.layout.bottom_sheet_quick_action_list) {

    /**
     * Resolved by Koin on first access; it is public so the item listener can reach it when a tap
     * happens.
     */
    override val viewModel: CashbackBottomSheetViewModel by viewModel()

    /**
     * Created with the fragment itself; it reads the view model only when an item is tapped, not
     * here.
     */
    private val adapterListener = CashbackItemListener(this)

    override fun bindView(view: View) = BottomSheetListBinding.bind(view)

    private val recyclerAdapter: CashbackAdapter by viewWithInitialiser {
        CashbackAdapter(adapterListener)
    }

    override fun initUI(binding: BottomSheetListBinding) {
        binding.recyclerView.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: CashbackBottomSheetViewModel,
        binding: BottomSheetListBinding
    ) {
        viewModel.items.observe(lifecycleOwner) {
            recyclerAdapter.submitList(it)
        }
        viewModel.title.observe(lifecycleOwner) {
            binding.titleLabel.text = it
        }
        // INVISIBLE keeps both views' space reserved, so the sheet does not change height when
        // loading toggles; true hides the title and shows the dots.
        viewModel.loading.observe(lifecycleOwner) { isLoading ->
            binding.titleLabel.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            binding.loadingDots.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog from the base class is passed through getBottomSheetBehavior, and its result
        // is the dialog that gets shown.
        return dialog.getBottomSheetBehavior()
    }
}
