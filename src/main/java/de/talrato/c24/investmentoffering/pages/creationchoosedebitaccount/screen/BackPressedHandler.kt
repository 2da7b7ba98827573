/*
 * Adapts the view model's onBackPressed to a () -> Unit object, so it can be passed wherever a
 * plain callback is expected.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModel

class BackPressedHandler(
    private val receiver: ChooseDebitAccountViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
