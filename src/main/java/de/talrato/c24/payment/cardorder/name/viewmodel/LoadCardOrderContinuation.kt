/*
 * Prepares the name-on-card screen. It clears the loading and unavailable flags, puts fetched card
 * colors into the button subtitle, reads the navigation arguments and picks one of four ways to
 * fill the screen from the card order type and card type. The finally block clears loading even
 * when a step throws. It also marks the card unavailable whenever no standard selection exists.
 */
package de.talrato.c24.payment.cardorder.name.viewmodel

import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountPlain
import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.payment.cardorder.name.CardOrderNameFragmentArgs

internal class LoadCardOrderContinuation(
    private val viewModel: CardOrderNameOnCardViewModel,
    private val arguments: Bundle,
) {
    suspend operator fun invoke() {
        try {
            viewModel.isLoading.value = true
            viewModel.cardUnavailable.value = false
            // A null result from fetchCardColors leaves the existing buttonSubtitle unchanged.
            viewModel.accountPlanRepository.fetchCardColors()?.let { viewModel.buttonSubtitle.value = it }
            val args = CardOrderNameFragmentArgs.fromBundle(arguments)
            val cardOrderType = args.cardOrderType
            // cardType is stored on the view model before the when, because every branch test
            // reads it from there.
            viewModel.cardType = args.cardType
            // Branches are tested in order, so the first match wins; anything else loads by card
            // id.
            when {
                cardOrderType.isGiro(viewModel.cardType) -> {
                    val infoText = viewModel.getApp().getString(R.string.giro_card_order_header_title)
                    val startInfoText = viewModel.getApp().getString(R.string.giro_card_order_start_info)
                    val btnText = viewModel.getApp().getString(R.string.giro_card_order_to_address)
                    viewModel.showGiroCard(infoText, startInfoText, btnText)
                }

                cardOrderType.isVirtual(viewModel.cardType) -> {
                    val infoText = viewModel.getApp().getString(R.string.card_order_header_title)
                    val startInfoText = viewModel.getApp().getString(
                        R.string.giro_card_order_start_fee_info,
                        8.0.formatAmountPlain("EUR")
                    )
                    val btnText = viewModel.getApp().getString(R.string.account_name_on_card_design_next)
                    viewModel.showGiroCard(infoText, startInfoText, btnText)
                }

                cardOrderType.isPhysical(viewModel.cardType, args.cardSubType) -> {
                    // When no sub type was passed, the virtual card value is the fallback.
                    viewModel.loadVirtualCardOrder(args.cardSubType ?: CardType.VirtualCard.value, args.virtualCardFee)
                }

                else -> {
                    viewModel.loadMasterCardOrder(args.cardId)
                }
            }
        } finally {
            viewModel.isLoading.value = false
            // Runs after every outcome, so a failure before standardSelected is set leaves
            // cardUnavailable true.
            viewModel.cardUnavailable.value = viewModel.standardSelected.value == null
        }
    }
}
