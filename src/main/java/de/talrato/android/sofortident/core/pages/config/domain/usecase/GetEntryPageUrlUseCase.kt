package de.talrato.android.sofortident.core.pages.config.domain.usecase

import de.talrato.android.sofortident.core.shared.data.HostRepository
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject

/**
 * Builds the entry point URL for an ident-case flow.
 */
class GetEntryPageUrlUseCase @Inject constructor(
    private val hostRepository: HostRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {

    /**
     * Constructs the full entry URL using the current host and case ID.
     *
     * @return A [String] representing the full secure entry point URL.
     */
    fun launch(): String = "https://${hostRepository.loadHostUrl()}" +
        "/sofort-ident/ident-case/" +
        "${getCaseIdUseCase.launch()}/entry?deviceoutput=app"
}
