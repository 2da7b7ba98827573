/*
 * Exposes the workflow's PIN retry counter flow, whose values may be null.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetEidPinRetryCounterUseCase
@Inject constructor(
    private val workflow: EidWorkflow
) {

    fun launch(): Flow<Int?> = workflow.pinRetryCounter
}
