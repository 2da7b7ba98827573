/*
 * Shows a list of physical cards for an account and assigns the card the user taps, by passing it
 * to the view model's assignCard. The fragment only renders view-model state: it observes the
 * toolbar title, the selection message, the card list, the loading flag and navigation events.
 * Card taps reach this fragment through the adapter, which holds it as its listener. A navigation
 * event shows a success toast, marking the event as consumed first.
 */
package de.talrato.c24.account.pages.accountcardassignment

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.CardSelectionBinding
import de.talrato.c24.account.pages.accountcardassignment.adapter.AccountCardAssignmentAdapter
import de.talrato.c24.account.pages.accountcardassignment.adapter.AccountCardAssignmentAdapterListener
import de.talrato.c24.account.pages.accountcardassignment.viewmodel.CardAssignmentViewModel
import de.talrato.c24.account.pages.accountcardassignment.viewmodel.assignCard
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.viewWithInitialiser
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountCardAssignmentFragment :
    NavigationFragment<CardSelectionBinding, CardAssignmentViewModel>(R.layout.fragment_account_card_assignment),
    AccountCardAssignmentAdapterListener {

    override val viewModel by viewModel<CardAssignmentViewModel>()

    /**
     * The adapter is built with this fragment as its AccountCardAssignmentAdapterListener, so each
     * card tap comes back through onCardSelected.
     */
    private val adapter by viewWithInitialiser {
        AccountCardAssignmentAdapter(this)
    }

    override fun bindView(
        view: View
    ): CardSelectionBinding {
        return CardSelectionBinding.bind(view)
    }

    override fun initUI(
        binding: CardSelectionBinding
    ) {
        binding.customToolbar.apply {
            // Closing from the toolbar is handled by a listener that wraps this fragment.
            setClosingCallback(
                AccountCardAssignmentToolbarListener(this@AccountCardAssignmentFragment)
            )
        }
        // initUI attaches this adapter, and the cardSelectionItems observer submits lists to the
        // same adapter instance.
        binding.cardSelectionRecyclerView.adapter = adapter
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CardAssignmentViewModel,
        binding: CardSelectionBinding
    ) {
        viewModel
            .uiState
            .observe(viewLifecycleOwner) { binding.customToolbar.setToolbarTitle(it) }

        viewModel
            .selectionMessage
            .observe(viewLifecycleOwner) { binding.selectionMessage.text = it }

        viewModel
            .cardSelectionItems
            .observe(viewLifecycleOwner) { adapter.submitList(it) }

        viewModel
            .loadingState
            .observe(viewLifecycleOwner) {
                // True shows the overlay; false uses GONE rather than INVISIBLE, so the hidden
                // overlay takes no layout space.
                val visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.loadingOverlay.visibility = visibility
            }

        viewModel
            .navigationLiveEvents
            .observe(viewLifecycleOwner) {
                // LiveData redelivers its last value to a new observer, for example after the view
                // is recreated; the flag is set before the toast, so that redelivery finds it true
                // and shows nothing.
                if (it.hasBeenConsumed.not()) {
                    it.hasBeenConsumed = true
                    // Show the success notification only once per event
                    ImageToast(
                        context = requireContext(),
                        text = getString(R.string.assign_card_to_account_success_toast_message),
                        yOffset = 64
                    ).playAnimationAndShow()
                }
            }
    }

    private fun assignSelectedCardToAccount(cardData: PhysicalCardDataEntity) {
        viewModel.assignCard(cardData)
    }

    /**
     * A tap goes through assignSelectedCardToAccount to viewModel.assignCard with the tapped
     * card's data unchanged.
     */
    override fun onCardSelected(
        cardData: PhysicalCardDataEntity
    ) = assignSelectedCardToAccount(cardData)
}
