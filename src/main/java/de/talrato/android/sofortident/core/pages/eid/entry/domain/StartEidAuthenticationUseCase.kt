/*
 * Hands the token URL and purpose text from an EidToken to EidWorkflow.setToken. It returns
 * nothing and does no checks of its own.
 */
package de.talrato.android.sofortident.core.pages.eid.entry.domain

import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow
import de.talrato.android.sofortident.core.pages.eid.domain.model.EidToken
import javax.inject.Inject

class StartEidAuthenticationUseCase @Inject constructor(
    private val eidWorkflow: EidWorkflow
) {
    fun launch(eidToken: EidToken) {
        eidWorkflow.setToken(eidToken.tokenUrl, eidToken.purposeText)
    }
}
