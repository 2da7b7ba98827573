/*
 * Publishes the built-in pocket presets to pocketPresetsData, but only if the app config allows
 * it.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.customization.viewModel

import de.talrato.c24.account.pages.pockets.pocketCreation.PocketPresetData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import org.koin.core.component.get

public suspend fun PocketCustomizationViewModel.LoadPocketPresetsJob() {
    val appConfigRepository = get<AppConfigRepository>()
    // The flag is true when either check returns true. Presets therefore load only when the
    // feature is reported neither visible nor blocked.
    val pocketPresetsBlocked = appConfigRepository.isFeatureVisible(FeatureEnum.PocketPresets)
            || appConfigRepository.isFeatureBlocked(FeatureEnum.PocketPresets)

    if (!pocketPresetsBlocked) {
        // When the flag is true, pocketPresetsData keeps its previous value.
        pocketPresetsData.value = PocketPresetData.PRESETS
    }
}
