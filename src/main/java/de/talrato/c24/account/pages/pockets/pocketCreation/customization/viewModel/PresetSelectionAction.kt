/*
 * Applies a tap on a preset, with the preset's isSelected flag deciding whether it is being chosen
 * or cleared. Choosing tracks the event, marks only presets of the same type as selected, records
 * the preset as pocketPromo and copies its name and icon into the customization data. Clearing
 * resets the list, pocketPromo and the name, and restores the piggy bank icon.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPresetData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

class PresetSelectionAction(
    private val preset: PocketPresetData,
    private val viewModel: PocketCustomizationViewModel,
) {
    suspend operator fun invoke() {
        if (preset.isSelected) {
            val presetName = viewModel.textProvider.getString(preset.pocketNamePresetRes)
            viewModel.tracker.trackMatomoEvent(
                viewModel.trackingScreen,
                action = "click",
                name = "pocketPresetSelected_${presetName.lowercase()}",
            )

            // Rebuilds from the static PRESETS rather than the current flow value, so any earlier
            // selection is dropped; every preset whose type equals the tapped one is flagged.
            val updatedPresets = PocketPresetData.PRESETS.map {
                it.copy(isSelected = it.type == preset.type)
            }
            viewModel.selectionFlow.emit(updatedPresets)

            viewModel.pocketPromo = preset
            viewModel.pocketCustomizationData.value?.let { data ->
                viewModel.pocketCustomizationData.value = data.copy(
                    selectedPocketName = presetName,
                    selectedPocketIcon = preset.iconCode,
                    hasPresets = true,
                )
            }
        } else {
            viewModel.pocketPromo = null
            viewModel.selectionFlow.value = PocketPresetData.PRESETS

            val presetName = viewModel.textProvider.getString(preset.pocketNamePresetRes)
            viewModel.tracker.trackMatomoEvent(
                viewModel.trackingScreen,
                action = "click",
                name = "pocketPresetDeselected_${presetName.lowercase()}",
            )

            // No update happens if the customization data is still null.
            viewModel.pocketCustomizationData.value?.let { data ->
                viewModel.pocketCustomizationData.value = data.copy(
                    selectedPocketName = null,
                    selectedPocketIcon = FontAwesomeIcon.PIGGY_BANK.code,
                )
            }
        }
    }
}
