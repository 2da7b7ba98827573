package de.talrato.c24.base.data.discreetMode

import de.talrato.c24.base.data.AccountStateHolder

/**
 * Only wraps an AccountStateHolder, exposed as localSettingsRepository.
 */
class LocalSettingsHolder(
    val localSettingsRepository: AccountStateHolder,
) {
    /** The wrapped settings under the name its readers use. */
    val repository: AccountStateHolder get() = localSettingsRepository

    /** Whether discreet mode is on, as it changes. */
    fun isDiscreetModeEnabled(): kotlinx.coroutines.flow.Flow<Boolean> = localSettingsRepository.observeDiscreetMode()

    /** [isDiscreetModeEnabled] under the name the multibanking view models call. */
    fun discreetModeEnabledFlow(): kotlinx.coroutines.flow.Flow<Boolean> = isDiscreetModeEnabled()
}
