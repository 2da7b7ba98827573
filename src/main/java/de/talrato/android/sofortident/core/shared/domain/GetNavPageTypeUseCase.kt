/*
 * Passes a navigation route to GetPageTypeUseCase and returns the CaseConfig.Mode it yields,
 * adding no logic of its own.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import javax.inject.Inject

class GetNavPageTypeUseCase @Inject constructor(
    private val getPageTypeUseCase: GetPageTypeUseCase
) {

    fun launch(route: String): CaseConfig.Mode{
        return getPageTypeUseCase.launch(route)
    }
}
