/*
 * Decides what leaving the customization screen does. It compares the saved customizationData with
 * the typed name and the icon and color shown now. It then either posts a discard-changes dialog
 * through screenData or pops the back stack at once.
 */
package de.talrato.c24.loan.pages.personalize.customize.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pockets.data.PocketIconData

/**
 * @param viewModel where to execute the checks
 *
 * Shows an alert about unsaved changes before exiting, or directly pops the back stack if there are no changes
 */
suspend fun checkUnsavedChanges(viewModel: CustomizeLoanViewModel) {
    val isNameDifferent = viewModel.customizationData.selectedPocketName != viewModel.inputText
    val isIconDifferent = run {
        val pocketIconData = PocketIconData(
            icon = viewModel.customizationData.selectedPocketIcon,
            color = viewModel.customizationData.selectedPocketColor
        )
        val currentIconData = viewModel.customizationLiveData.getValue()?.toIconData()
        // A change in either icon or color counts. If customizationLiveData holds null, both sides
        // are compared against null, so a change is reported unless the saved values are also
        // null.
        return@run pocketIconData.icon != currentIconData?.icon
                ||
                pocketIconData.color != currentIconData?.color
    }
    if (isNameDifferent || isIconDifferent) {
        // Wrapping the dialog in ConsumableValue lets an observer that marks it consumed show it
        // only once.
        viewModel.screenData.setValue(
            ConsumableValue(
                DialogData(
                    title = viewModel.textProvider.getString(R.string.backpress_title),
                    message = viewModel.textProvider.getString(R.string.discard_changes_message),
                    negativeButton = viewModel.textProvider.getString(R.string.not_now),
                    positiveButton = viewModel.textProvider.getString(R.string.yes)
                )
            )
        )
    } else {
        viewModel.loanNavigationDelegate.popBackStack()
    }
}
