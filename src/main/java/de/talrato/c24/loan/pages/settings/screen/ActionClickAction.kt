/*
 * Click handler bound to one SettingsAction; invoking it passes that action to the view model's
 * onRequestSubmitted, so each action row carries its own handler.
 */
package de.talrato.c24.loan.pages.settings.screen

import de.talrato.c24.loan.pages.settings.viewmodel.SettingsActions
import de.talrato.c24.loan.pages.settings.viewmodel.SettingsAction

class ActionClickAction(private val viewModel: SettingsActions, private val action: SettingsAction) : () -> Unit {
    override fun invoke() {
        viewModel.onRequestSubmitted(action)
    }
}
