/*
 * Handles a tap on a design row. The row's position is mapped back to a DarkModeSetting, the
 * choice is tracked, then stored in the settings holder and applied to the theme. The row list is
 * then rebuilt so the tapped row shows as selected. Its dependencies are reached through
 * DesignSettingsViewModel's public members.
 */
package de.talrato.c24.pages.profile.designSettings.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackEvent
import de.talrato.c24.base.data.DarkModeSetting
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData

import de.talrato.c24.pages.profile.designSettings.position
import kotlinx.coroutines.CoroutineScope

class ApplyDesignChoice(
    private val selectedItem: SingleChoiceItemData,
    private val viewModel: DesignSettingsViewModel

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Unknown positions fall back to the system setting
        val newSetting = when (selectedItem.position) {
            DarkModeSetting.LIGHT.position -> DarkModeSetting.LIGHT
            DarkModeSetting.DARK.position -> DarkModeSetting.DARK
            else -> DarkModeSetting.SYSTEMSETTINGS
        }
        // The analytics label for each setting, for example DARK gives darkDesign. This when has
        // no else branch, so it must cover every DarkModeSetting value to compile.
        val label = when (newSetting) {
            DarkModeSetting.DARK -> "darkDesign"
            DarkModeSetting.LIGHT -> "lightDesign"
            DarkModeSetting.SYSTEMSETTINGS -> "systemSettingsDesign"
        }
        // Tracking runs first, so the event has already been sent if storing or applying the
        // setting throws.
        viewModel.tracker.trackEvent("designSettings", "click", label)
        viewModel.setDesignSettingsUseCase.localSettingsRepository.setState(newSetting)
        viewModel.setDesignSettingsUseCase.darkModeController.setThemeMode(newSetting)
        // Writing the rebuilt rows here updates the list without waiting for the view model's
        // observer of the stored setting.
        viewModel.mutableDesignSettings.value =
            viewModel.dataManager.createItems(newSetting)
    }
}
