package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import javax.inject.Inject

/**
 * Provides access to stored cases configurations.
 */
class GetCaseConfigUseCase @Inject constructor(
    private val localConfigRepository: CurrentCaseRepository
) {

    /**
     * Retrieves the currently stored case configuration.
     *
     * @return The current [CaseConfig] instance.
     */
    fun launch(): CaseConfig =
        localConfigRepository.config
}
