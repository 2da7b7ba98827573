/*
 * Binds the generic card-code screen to PinChangeCardCodeViewModel, which it gets through Koin's
 * viewModel delegate, and sets closeKeyboardOnDestroy to false.
 */
package de.talrato.c24.security.pages.pinchange.cardcode

import de.talrato.c24.security.pages.generic.cardcode.CardCodeFragment
import de.talrato.c24.security.pages.pinchange.cardcode.viewmodel.PinChangeCardCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinChangeCardCodeFragment : CardCodeFragment<PinChangeCardCodeViewModel>() {

    override var closeKeyboardOnDestroy: Boolean = false

    override val viewModel: PinChangeCardCodeViewModel by viewModel()
}
