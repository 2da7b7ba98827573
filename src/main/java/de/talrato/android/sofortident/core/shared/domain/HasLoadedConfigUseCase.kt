/*
 * Reports whether the case config returned by GetCaseConfigUseCase belongs to the given case id,
 * by exact string comparison.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase
import javax.inject.Inject

class HasLoadedConfigUseCase @Inject constructor(
    private val getCaseConfigUseCase: GetCaseConfigUseCase
) {
    fun launch(caseId: String): Boolean  {
        return getCaseConfigUseCase.launch().caseId == caseId
    }
}
