package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 A callback class for handling the request to move focus in a text field on the Salary Split screen.
 It moves the focus using the specified focus manager.
 */

class RequestFocusHandler(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    /**
     * The focus moves through the focus manager the same way whichever field fired the action.
     */
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Next)
    }
}
