/*
 * Publishes the default PocketPresetData.PRESETS list to selectionFlow, the same list
 * PresetSelectionAction restores on deselection; the scope-taking overload only delegates.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import kotlinx.coroutines.CoroutineScope

import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPresetData

class LoadPresetsAction(
    private val viewModel: PocketCustomizationViewModel,
) : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        viewModel.selectionFlow.value = PocketPresetData.PRESETS
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }
}
