/*
 * Converts the API's scan result response into the domain ScanResult, copying redirectUrl and
 * scanState unchanged.
 */
package de.talrato.android.sofortident.core.pages.scanner.data

import de.talrato.android.sofortident.core.pages.scanner.api.model.ScanResultResponse
import de.talrato.android.sofortident.core.pages.scanner.domain.model.ScanResult

fun ScanResultResponse.map(): ScanResult = ScanResult(
    redirectUrl = redirectUrl,
    scanState = scanState
)
