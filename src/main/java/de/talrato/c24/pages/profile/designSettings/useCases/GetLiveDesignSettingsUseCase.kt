/*
 * Holds the AccountStateHolder whose status LiveData the view model observes for the stored design
 * setting.
 */
package de.talrato.c24.pages.profile.designSettings.useCases

import de.talrato.c24.base.data.AccountStateHolder

class GetLiveDesignSettingsUseCase(
    val localSettingsRepository: AccountStateHolder
)
