/*
 * Converts between the server's identity-confirmation payloads and the edit screen's domain
 * models. toDataFieldOptions turns the nationality and document-type option lists into
 * value-to-label maps. toFieldList builds the outgoing list of four editable fields, converting
 * both dates to the server format first. toUpdateFieldsResult reads the server's reply to that
 * update and pulls out a per-field error message and an overall error flag. The class keeps no
 * state, so its methods can be called in any order.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.data.mapper

import de.talrato.android.sofortident.core.pages.idconfirm.api.model.SofortIdentCustomerDataField
import de.talrato.android.sofortident.core.pages.idconfirm.api.model.SofortIdentCustomerDataFieldResponse
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.DataEditFieldOptions
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldResult
import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldsRequest
import de.talrato.android.sofortident.core.pages.scanner.api.model.IdConfirmResponse
import de.talrato.android.sofortident.core.shared.presentation.ktx.toServerFormat
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingMessage

import java.text.ParseException

class DataEditMapper {

    /**
     * Takes the last item with a matching name, so a later duplicate wins. Returns null when the
     * field is absent or its state is exactly VALID, otherwise its invalid reason, which may
     * itself be null.
     */
    private fun getFieldInvalidError(scanResponse: IdConfirmResponse, fieldName: String): String? {
        return scanResponse.fieldItems
            .lastOrNull { it.fieldName == fieldName }
            ?.takeIf { it.fieldValueState != FIELD_STATE_VALID }
            ?.invalidReason
    }

    /**
     * As a member extension it is callable only inside this class or a scope that has it as
     * receiver. When option values repeat, the last label is kept.
     */
    fun SofortIdentCustomerDataFieldResponse.map(): Map<String, String> {
        return options
            .associate {
                it.value to it.label
            }
    }

    fun toDataFieldOptions(response: List<SofortIdentCustomerDataFieldResponse>): DataEditFieldOptions? {

        val nationalities = response
            .firstOrNull { it.fieldName == "NATIONALITY" }
            ?.map()

        val documentType = response
            .firstOrNull { it.fieldName == "DOCUMENT_TYPE" }
            ?.map()

        // Both lists must be present. If either field name is missing, the result is null rather
        // than partial.
        return if (nationalities != null && documentType != null) {
            DataEditFieldOptions(
                citizenshipOptions = nationalities,
                documentTypeOptions = documentType,
            )
        } else {
            null
        }
    }

    fun toUpdateFieldsResult(idConfirmResponse: IdConfirmResponse): UpdateDataFieldResult {
        // hasError checks every field item, not only these four, so an invalid field outside them
        // sets the flag while all four errors stay null.
        return UpdateDataFieldResult(
            documentNumberError = getFieldInvalidError(idConfirmResponse, FIELD_DOCUMENT_NUMBER),
            issueDateError = getFieldInvalidError(idConfirmResponse, FIELD_DATE_OF_ISSUE),
            effectiveDateError = getFieldInvalidError(idConfirmResponse, FIELD_EFFECTIVE_DATE),
            issuingAuthorityError = getFieldInvalidError(idConfirmResponse, FIELD_ISSUING_AUTHORITY),
            hasError = idConfirmResponse
                .fieldItems
                .any { it.fieldValueState != FIELD_STATE_VALID },
        )
    }

    private fun dateFormat(date: String): String {
        return try {
            date.toServerFormat()
        } catch (e: ParseException) {
            logCrashReportingMessage("Cannot parse the date $date to format dd.MM.yyyy")
            logCrashReportingException(e)
            ""
        }
    }

    fun toFieldList(updateDateFieldRequest: UpdateDataFieldsRequest): List<SofortIdentCustomerDataField> {
        val dateOfIssue = dateFormat(updateDateFieldRequest.dateOfIssue)
        val effectiveDate = dateFormat(updateDateFieldRequest.effectiveDate)
        return listOf(
            SofortIdentCustomerDataField(
                name = FIELD_DOCUMENT_NUMBER,
                value = updateDateFieldRequest.documentNumber,
            ),
            SofortIdentCustomerDataField(
                name = FIELD_DATE_OF_ISSUE,
                value = dateOfIssue,
            ),
            SofortIdentCustomerDataField(
                name = FIELD_EFFECTIVE_DATE,
                value = effectiveDate,
            ),
            SofortIdentCustomerDataField(
                name = FIELD_ISSUING_AUTHORITY,
                value = updateDateFieldRequest.issuingAuthority,
            ),
        )
    }

    companion object {
        const val FIELD_STATE_VALID = "VALID"
        const val FIELD_DOCUMENT_NUMBER = "DOCUMENT_NUMBER"
        const val FIELD_DATE_OF_ISSUE = "DATE_OF_ISSUE"
        /**
         * The server name for the effective date is DATE_OF_EXPIRY.
         */
        const val FIELD_EFFECTIVE_DATE = "DATE_OF_EXPIRY"
        const val FIELD_ISSUING_AUTHORITY = "ISSUING_AUTHORITY"
        const val FIELD_CITIZENSHIP = "NATIONALITY"
        const val FIELD_DOCUMENT_TYPE = "DOCUMENT_TYPE"
    }
}
