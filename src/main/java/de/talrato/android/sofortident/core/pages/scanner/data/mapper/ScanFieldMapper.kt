/*
 * Copies one API scan field item into a data-layer ScanField. The response's fieldValueState
 * becomes fieldState, and the other properties keep their names.
 */
package de.talrato.android.sofortident.core.pages.scanner.data.mapper

import de.talrato.android.sofortident.core.pages.scanner.api.model.ScanFieldItemResponse
import de.talrato.android.sofortident.core.pages.scanner.data.model.ScanField

class ScanFieldMapper {
    fun map(scanField: ScanFieldItemResponse): ScanField = ScanField(
        fieldName = scanField.fieldName,
        fieldState = scanField.fieldValueState,
        value = scanField.value
    )
}
