package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig

/**
 * Returns the current step index for a given [CaseConfig.Page] within eID progress steps.
 * Ensures only eID-specific steps are considered when determining progress percentage.
 */
class GetCurrentEidProgressIndexUseCase {
    /**
     * Returns a zero-based index, or fallback (-1 by default) when no form has exactly these steps
     * or the page is absent.
     */
    fun launch(
        nativeSteps: List<CaseConfig.Step>,
        page: CaseConfig.Page,
        fallback: Int = -1
    ): Int {
        val number = EID_FORMS
            .firstOrNull { nativeSteps == it.nativeSteps }
            ?.pagesNumber?.firstOrNull { it.page == page }
            ?.number
        // Page numbers are one-based: page number 3 gives index 2.
        return number?.minus(1) ?: fallback
    }
}
