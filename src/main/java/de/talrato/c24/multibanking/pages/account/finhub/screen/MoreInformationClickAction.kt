/*
 * Callable that passes a tap on the more-information icon to the screen callback's
 * onMoreInformationIconClicked, with no arguments.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

internal class MoreInformationClickAction(
    private val receiver: FinhubAccountDetailScreenCallback,
) : () -> Unit {
    override fun invoke() = receiver.onMoreInformationIconClicked()
}
