/*
 * Card-code screen for card activation: it reuses the generic CardCodeFragment flow and gets its
 * CardCodeViewModel through Koin's viewModel delegate.
 */
package de.talrato.c24.payment.cardactivation.cardcode

import de.talrato.c24.payment.cardactivation.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

public class CardActivationCardCodeFragment : CardCodeFragment<CardCodeViewModel>() {

  override val viewModel: CardCodeViewModel by viewModel()
}
