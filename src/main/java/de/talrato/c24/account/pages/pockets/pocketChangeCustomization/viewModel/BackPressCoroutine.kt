/*
 * Handles a back press on the pocket customization screen. It compares the name and icon held by
 * the view model with those on the entity that pocketRepository.hidePocket returns for the pocket
 * number. It then logs a back click for the pocket type. Last, it either pops the back stack or
 * posts a confirmation dialog through dialogEvent.
 */
package de.talrato.c24.account.pages.pockets.pocketChangeCustomization.viewModel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pockets.enums.PocketType

/**
 * Leaves the screen directly when neither name nor icon were changed,
 * otherwise asks the user whether the changes should be discarded.
 */
suspend fun backPressCoroutine(viewModel: PocketChangeCustomizationViewModel) {
    // If isNextEnabled holds no value or no pocket number, entity stays null and no repository
    // call is made.
    val entity = viewModel.isNextEnabled.getValue()?.pocketNumber?.let {
        viewModel.pocketRepository.hidePocket(it)
    }
    // With a null entity the left side is null, and currentName is never null, so the name always
    // counts as changed and the dialog is shown.
    val isNameChanged = entity?.customDetails?.name != viewModel.currentName

    var isIconChanged = false
    if (entity != null) {
        val entityIconData = entity.createIconData()
        val dataIconData = viewModel.isNextEnabled.getValue()?.toIconData()

        // A null dataIconData makes both sides differ from the entity's values, so the icon counts
        // as changed.
        if (entityIconData.icon != dataIconData?.icon || entityIconData.color != dataIconData?.color) {
            isIconChanged = true
        }
    }

    // Tracking happens before the decision, so a back click is logged both when leaving directly
    // and when the dialog opens.
    viewModel.isNextEnabled.getValue()?.let { data ->
        when (data.selectedPocketType) {
            PocketType.Pocket, PocketType.JointPocket -> {
                trackMatomoEvent(
                    viewModel.tracker,
                    "pocketEditCustomDetails",
                    "click",
                    "backPocketEditCustomDetails"
                )
            }

            PocketType.PocketInterest -> {
                trackMatomoEvent(
                    viewModel.tracker,
                    "pocketInterestEditCustomDetails",
                    "click",
                    "backPocketInterestEditCustomDetails"
                )
            }
        }
    }

    if (!isNameChanged && !isIconChanged) {
        viewModel.navigationDelegate.popBackStackTo()
    } else {
       val  dialogData= DialogData(
            viewModel.app.getString(R.string.backpress_title),
            viewModel.app.getString(R.string.discard_changes_message),
            negativeButton = viewModel.app.getString(R.string.not_now),
            positiveButton = viewModel.app.getString(R.string.yes)
        )
        // The dialog is only posted here; this function does not pop the back stack on that path.
        viewModel.dialogEvent.setValue(
            ConsumableValue(
                dialogData
            )
        )
    }
}
