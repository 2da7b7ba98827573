/*
 * Shows a dialog with a list of cards and a title, both fed from CreditCardsBottomSheetViewModel.
 * The cards LiveData goes to the adapter, and the events LiveData sets the title text. A tap on an
 * item goes through CreditCardsItemListener, which calls the view model's onItemClicked inside
 * launchSingleJob. The enter transition is held back in initUI and resumed once the list is about
 * to draw.
 */
package de.talrato.c24.pages.banking.startpage.sheets.creditCards

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.databinding.BottomSheetListBinding
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.adapter.CreditCardsBottomSheetAdapter
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.viewModel.CreditCardsBottomSheetViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardsBottomSheetFragment :
    BaseDialogFragment<CreditCardsBottomSheetViewModel, BottomSheetListBinding>(R.layout.bottom_sheet_quick_action_list) {

    /**
     * The listener keeps the fragment itself and reads its viewModel only when an item is clicked,
     * not when this field is created.
     */
    private val adapterListener = CreditCardsItemListener(this)
    private val recyclerAdapter by viewWithInitialiser { CreditCardsBottomSheetAdapter(adapterListener) }
    override val viewModel: CreditCardsBottomSheetViewModel by viewModel()

    override fun bindView(view: View): BottomSheetListBinding = BottomSheetListBinding.bind(view)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return getBottomSheetBehavior(super.onCreateDialog(savedInstanceState))
    }

    override fun initUI(binding: BottomSheetListBinding): Unit = with(binding) {
        recyclerView.adapter = recyclerAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Postpone the shared element enter transition until the view has been laid out.
        postponeEnterTransition()

        // doOnPreDraw fires once, after layout and before the frame is drawn, so the postponed
        // transition resumes with the rows already measured; without it the transition would stay
        // postponed.
        recyclerView.doOnPreDraw {
            startPostponedEnterTransition()
        }
    }

    override fun observeViewModelData(
        lifecycleOwner: LifecycleOwner,
        viewModel: CreditCardsBottomSheetViewModel,
        binding: BottomSheetListBinding
    ) {
        viewModel.cards.observe(lifecycleOwner) {
            recyclerAdapter.submitList(it)
        }

        viewModel.events.observe(lifecycleOwner) { binding.titleLabel.text = it }
    }
}
