/*
 * Card activation success screen: it reuses the ConfirmationSuccessPage layout, and Koin's
 * viewModel() delegate supplies its view model lazily.
 */
package de.talrato.c24.payment.cardactivation.confirmation

import de.talrato.c24.payment.cardactivation.confirmation.viewmodel.CardActivationConfirmationViewModel
import de.talrato.c24.security.pages.generic.confirmationsuccess.ConfirmationSuccessPage
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardActivationConfirmationFragment : ConfirmationSuccessPage() {

    override val viewModel: CardActivationConfirmationViewModel by viewModel()
}
