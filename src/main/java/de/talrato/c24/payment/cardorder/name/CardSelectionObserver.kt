package de.talrato.c24.payment.cardorder.name

import androidx.core.view.isVisible
import de.talrato.c24.base.databinding.CardSecurityBinding
import de.talrato.c24.payment.cardorder.data.CardOrder
import de.talrato.c24.payment.cardorder.name.viewmodel.CardOrderNameOnCardViewModel

internal class CardSelectionObserver(
    private val fragment: CardOrderNameFragment,
    private val binding: CardSecurityBinding,
    private val viewModel: CardOrderNameOnCardViewModel,
) : (CardOrder?) -> Unit {
    override fun invoke(cardOrder: CardOrder?) {
        // A null order, or a null or empty initial name, leaves the screen unchanged.
        cardOrder?.let { order ->
            val name = order.initialCardName
            if (!name.isNullOrEmpty()) {
                val namePosition: Int = fragment.nameAdapter.getPosition(name)

                // getPosition yields -1 when the name is not in the adapter.
                if (namePosition > -1) {
                    binding.changeNameSpinner.setText(name)
                    // If name not found in spinner but button subtitle exists and is not empty
                } else if (!viewModel.buttonSubtitle.value.isNullOrEmpty()) {
                    // The fallback name is pushed only while the card label is hidden.
                    if (binding.cardLabel.isVisible != true) {
                        // Set card name to first entry in button subtitle list
                        fragment.sharedCardOrderViewModel.updateCardOrder(
                            cardName = viewModel.buttonSubtitle.value?.firstOrNull(),
                        )
                    }
                }

                // Looked up with the initial name and no material, whether or not the spinner
                // matched.
                val selectedBankCard = viewModel.nameOnCardRepository.forCardColor(
                    order.cardDesign,
                    name,
                    null,
                )

                fragment.cardAdapter?.apply {
                    cardOwnerName = name // Set the selected name.
                    // If name should not be shown or card has a type that is compatible with card subtype --> do not show name.
                    showNameSwitcher = selectedBankCard.showName && !order.cardType.matchesSubType(order.cardSubType)
                    validUntil = selectedBankCard.cardValidDate
                    showValidUntilText = selectedBankCard.showValid
                    // Redraws every card so each one picks up the new name and validity fields.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
