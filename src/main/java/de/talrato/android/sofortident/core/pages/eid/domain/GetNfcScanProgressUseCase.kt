/*
 * Exposes the workflow's NFC card scan progress as a flow of nullable integers.
 */
package de.talrato.android.sofortident.core.pages.eid.domain

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetNfcScanProgressUseCase
@Inject constructor(
    private val workflow: EidWorkflow
) {

    fun launch(): Flow<Int?> = workflow.cardScanProgress
}
