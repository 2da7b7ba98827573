/*
 * Builds the confirmation screen model from the scanner's ID confirmation response. Every field
 * item goes into the general field list. Four items are also picked out by fixed list position as
 * document number, issue date, effective date and issuing authority, next to the page texts,
 * buttons and optional terms.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.mapper

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.map
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmField
import de.talrato.android.sofortident.core.pages.idconfirm.data.model.IdConfirmModel
import de.talrato.android.sofortident.core.pages.scanner.api.model.IdConfirmResponse

class IdConfirmMapper {

    fun map(idConfirmResponse: IdConfirmResponse): IdConfirmModel {
        // Only the exact state string EDIT marks the data as needing edits; any other state gives
        // false.
        val isEditable = idConfirmResponse.scanState == "EDIT"
        // Each field takes its id from the item's label, its shown value from the localized value
        // and its field name from the item's value.
        val fields = idConfirmResponse.fieldItems.map {
            IdConfirmField(
                valueId = it.fieldLabel,
                value = it.localizedValue,
                fieldName = it.value,
                invalidReason = it.invalidReason,
            )
        }
        // These picks rely on the server's item order, not on field names. The list needs at least
        // six items, or indexing throws IndexOutOfBoundsException.
        val documentNumber = with(idConfirmResponse.fieldItems[POSITION_DOCUMENT_NUMBER]) {
            IdConfirmField(
                valueId = fieldLabel,
                value = localizedValue,
                fieldName = value,
                invalidReason = invalidReason,
            )
        }
        val dateOfIssue = with(idConfirmResponse.fieldItems[POSITION_DATE_OF_ISSUE]) {
            IdConfirmField(
                valueId = fieldLabel,
                value = localizedValue,
                fieldName = value,
                invalidReason = invalidReason,

            )
        }
        val effectiveDate = with(idConfirmResponse.fieldItems[POSITION_EFFECTIVE_DATE]) {
            IdConfirmField(
                valueId = fieldLabel,
                value = localizedValue,
                fieldName = value,
                invalidReason = invalidReason,
            )
        }
        val issuingAuthority = with(idConfirmResponse.fieldItems[POSITION_ISSUING_AUTHORITY]) {
            IdConfirmField(
                valueId = fieldLabel,
                value = localizedValue,
                fieldName = value,
                invalidReason = invalidReason,
            )
        }

        // Null terms stay null; present terms go through the map extension imported from the NFC
        // data-confirm package.
        return IdConfirmModel(
            title = idConfirmResponse.pageTitle,
            subtitle = idConfirmResponse.pageDescription,
            nextButton = idConfirmResponse.buttonText,
            fields = fields,
            documentNumber = documentNumber,
            dateOfIssue = dateOfIssue,
            effectiveDate = effectiveDate,
            issuingAuthority = issuingAuthority,
            termsAndConditions = idConfirmResponse.termsAndConditions?.map(),
            cancelButton = idConfirmResponse.cancelButtonText,
            isEditRequired = isEditable,
        )
    }

    private companion object {
        /**
         * Zero-based indices; items 0 and 2 are never picked individually.
         */
        const val POSITION_DOCUMENT_NUMBER = 1
        const val POSITION_DATE_OF_ISSUE = 3
        const val POSITION_EFFECTIVE_DATE = 4
        const val POSITION_ISSUING_AUTHORITY = 5
        const val STATE_VALID = "VALID"
    }
}
