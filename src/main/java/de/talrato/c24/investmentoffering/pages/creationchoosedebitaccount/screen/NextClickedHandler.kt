/*
 * Adapts the view model's onNextClicked to a () -> Unit object, so it can be passed wherever a
 * plain callback is expected.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModel

class NextClickedHandler(
    private val receiver: ChooseDebitAccountViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onNextClicked()
    }
}
