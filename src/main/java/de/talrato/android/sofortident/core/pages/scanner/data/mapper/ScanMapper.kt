/*
 * Builds a Scan from an ID-confirm response. It copies the customer name and scan state and passes
 * every field item, in order, through the injected ScanFieldMapper.
 */
package de.talrato.android.sofortident.core.pages.scanner.data.mapper

import de.talrato.android.sofortident.core.pages.scanner.api.model.IdConfirmResponse
import de.talrato.android.sofortident.core.pages.scanner.data.model.Scan

class ScanMapper(
    private val scanFieldMapper: ScanFieldMapper
) {
    fun mapToScan(idConfirmResponse: IdConfirmResponse): Scan = Scan(
        customerName = idConfirmResponse.customerName,
        state = idConfirmResponse.scanState,
        fields = idConfirmResponse.fieldItems.map { scanFieldMapper.map(it) }
    )
}
