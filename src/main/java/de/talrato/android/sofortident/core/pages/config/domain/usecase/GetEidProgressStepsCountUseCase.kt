package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

/**
 * Calculates the total number of steps required for eID progress bar.
 * Uses predefined steps configuration to resolve amount of steps in case of multiple eidMode steps.
 */
class GetEidProgressStepsCountUseCase {
    /**
     * The count is the highest page number in the form whose steps equal these exactly, including
     * order, or fallback (0 by default).
     */
    fun launch(
        nativeSteps: List<CaseConfig.Step>,
        fallback: Int = 0
    ): Int {
        val maxNumber = EID_FORMS
            .firstOrNull { it.nativeSteps == nativeSteps }
            ?.pagesNumber?.map { it.number }?.max()
        return maxNumber ?: fallback
    }
}
