/*
 * Click handler bound to one SettingsInformation entry; invoking it passes that entry to the view
 * model's onOptionSelected, so each information row carries its own handler.
 */
package de.talrato.c24.loan.pages.settings.screen

import de.talrato.c24.loan.pages.settings.viewmodel.SettingsActions
import de.talrato.c24.loan.pages.settings.viewmodel.SettingsInformation

class SelectItemAction(private val viewModel: SettingsActions, private val item: SettingsInformation) : () -> Unit {
    override fun invoke() {
        viewModel.onOptionSelected(item)
    }
}
