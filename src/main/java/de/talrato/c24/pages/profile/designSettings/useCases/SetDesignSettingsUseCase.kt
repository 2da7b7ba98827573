/*
 * Pairs the AccountStateHolder that stores the design setting with the DarkModeController that
 * applies the theme.
 */
package de.talrato.c24.pages.profile.designSettings.useCases

import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.util.darkmode.DarkModeController

class SetDesignSettingsUseCase(
    val localSettingsRepository: AccountStateHolder,
    val darkModeController: DarkModeController
)
