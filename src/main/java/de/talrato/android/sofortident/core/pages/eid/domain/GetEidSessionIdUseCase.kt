/*
 * Returns the workflow's session identifier, or null when there is none.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import javax.inject.Inject

class GetEidSessionIdUseCase
@Inject constructor(
    private val workflow: EidWorkflow
) {

    fun launch(): String? = workflow.sessionIdOrNull
}
