/*
 * Adapts a (String, Boolean, String) click callback to the listener: p1 and p3 go to
 * onAccountClicked in that order, and p2 is ignored.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.screen

import de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.viewmodel.ChooseDebitAccountViewModelListener

internal class AccountClickHandler(
    val listener: ChooseDebitAccountViewModelListener,
) : (String, Boolean, String) -> Unit {
    override fun invoke(
        p1: String,
        p2: Boolean,
        p3: String,
    ) = listener.onAccountClicked(
        p1,
        p3,
        )
}
