package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig
import javax.inject.Inject

/**
 * Retrieves the page type for a given route.
 */
class GetPageTypeUseCase @Inject constructor(
    private val localConfigRepository: CurrentCaseRepository
) {

    /**
     * Gets the page route type from the current configuration.
     *
     * @param route The route identifier to query.
     * @return The [CaseConfig.Mode] associated with the given route.
     */
    fun launch(route: String): CaseConfig.Mode =
        localConfigRepository.config.getRouteType(route)
}
