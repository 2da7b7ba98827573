package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import javax.inject.Inject

/**
 * Provides access to the current list of native steps.
 */
class GetNativeStepsUseCase @Inject constructor(
    private val localConfigRepository: CurrentCaseRepository
) {

    /**
     * Retrieves the list of native steps from the current configuration.
     *
     * Steps are converted from string representations in the config
     * to [CaseConfig.Step] enum values. If any step is invalid, an empty list is returned.
     *
     * @return A [List] of [CaseConfig.Step] representing supported steps.
     */
    fun launch(): List<CaseConfig.Step> {
        return try {
            // valueOf needs the exact, case-sensitive enum name.
            localConfigRepository.config.steps
                .map { CaseConfig.Step.valueOf(it) }
        } catch (e: IllegalArgumentException) {
            // One unknown step name discards the whole list rather than only that entry.
            emptyList()
        }
    }
}
