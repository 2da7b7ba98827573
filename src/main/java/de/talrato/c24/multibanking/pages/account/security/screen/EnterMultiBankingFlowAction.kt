package de.talrato.c24.multibanking.pages.account.security.screen

import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Provides an action to enter the multibanking flow from the ui.
 *
 * @param callback the screen callback.
 */
class EnterMultiBankingFlowAction(private val callback: SecurityAccountDetailScreenCallback) :
    () -> Unit {
    /**
     * Invoking this only notifies the callback; entering the flow is left to
     * onEnterMultiBankingFlowClicked.
     */
    override fun invoke() = callback.onEnterMultiBankingFlowClicked()
}
