/*
 * Back-click handler that forwards each invocation to the receiver's onBackClicked.
 */
package de.talrato.c24.loan.pages.settings.screen

import de.talrato.c24.loan.pages.settings.viewmodel.SettingsActions

class OnBackClickedAction(private val receiver: SettingsActions) : () -> Unit {
    override fun invoke() {
        receiver.onBackClicked()
    }
}
