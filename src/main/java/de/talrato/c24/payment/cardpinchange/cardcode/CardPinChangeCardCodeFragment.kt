/*
 * Card security code screen for the pin change flow, built on the shared card code fragment. After
 * the base setup in initUI, it reads the card type from the fragment arguments and uses it to set
 * the tracking screen name.
 */
package de.talrato.c24.payment.cardpinchange.cardcode

import de.talrato.c24.base.data.banking.card.CardType
import de.talrato.c24.payment.cardpinchange.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.databinding.CardCodeBinding
import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardPinChangeCardCodeFragment : CardCodeFragment<CardCodeViewModel>() {

    override val viewModel: CardCodeViewModel by viewModel()

    override fun initUI(binding: CardCodeBinding) {
        super.initUI(binding)
        // Throws IllegalArgumentException if cardId or cardType is missing from the arguments.
        val fragmentArgs = CardPinChangeCardCodeFragmentArgs.fromBundle(requireArguments())
        // The when has no else branch, so each CardType value needs its own name here.
        viewModel.trackingScreen = when (fragmentArgs.cardType) {
            CardType.GiroCard -> "girocardcardSecurityCode"
            CardType.VirtualCard -> "undefined"
            CardType.DebitMasterCard -> "cardSecurityCode"
        }
    }

    /**
     * Overrides the base setting so the keyboard stays open when this fragment is destroyed.
     */
    override var closeKeyboardOnDestroy = false
}
