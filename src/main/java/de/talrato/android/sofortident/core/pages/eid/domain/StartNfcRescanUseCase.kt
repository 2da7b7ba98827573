/*
 * Delegates to the workflow's suspending rescan, so it must run inside a coroutine.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import javax.inject.Inject

class StartNfcRescanUseCase
@Inject constructor(
    private val workflow: EidWorkflow
) {

    suspend fun launch() = workflow.rescan()
}
