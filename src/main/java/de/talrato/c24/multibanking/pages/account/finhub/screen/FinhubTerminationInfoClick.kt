/*
 * Wraps the screen callback as a plain () -> Unit value, so invoking it calls
 * onTerminationInfoClicked.
 */
package de.talrato.c24.multibanking.pages.account.finhub.screen

import de.talrato.c24.multibanking.pages.account.finhub.viewmodel.FinhubAccountDetailScreenCallback

private class FinhubTerminationInfoClick(
    private val callback: FinhubAccountDetailScreenCallback
) : () -> Unit {

    override fun invoke() {
        callback.onTerminationInfoClicked()
    }
}
