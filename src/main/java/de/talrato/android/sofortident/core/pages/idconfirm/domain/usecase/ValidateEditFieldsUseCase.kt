/*
 * Checks the edited identity-document fields and returns a string resource id for each field that
 * fails. launch runs every field check on its own, gathers the results into an Invalid, and turns
 * it into Valid when all four checked errors are null. Date strings are parsed by the injected
 * converter and then compared with today by whole day, using the Calendar extensions. Document
 * type and citizenship errors are never set here, so they stay null.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldsRequest
import de.talrato.android.sofortident.sdk.R
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class ValidateEditFieldsUseCase @Inject constructor(
    private val convertStringToDateUseCase: ConvertStringToDateUseCase,
) {
    fun launch(request: UpdateDataFieldsRequest): ValidationResult {
        val documentNumberError = isDocumentNumberValid(request.documentNumber)
        // The date of issue must be today or earlier, so a document issued today passes.
        val dateOfIssueError = isDateValid(request.dateOfIssue, R.string.sofortident_data_edit_page_error_date_of_issue) { date ->
            date.toCalendar().isBefore(Calendar.getInstance())
        }
        // The effective date must be today or later, so a date from yesterday fails.
        val effectiveDateError = isDateValid(request.effectiveDate, R.string.sofortident_data_edit_page_error_effective_date) { date ->
            date.toCalendar().isAfter(Calendar.getInstance())
        }
        val issuingAuthorityError = isIssuingAuthorityValid(request.issuingAuthority)

        val validationResult = ValidationResult.Invalid(
            documentNumberError = documentNumberError,
            dateOfIssueError = dateOfIssueError,
            effectiveDateError = effectiveDateError,
            issuingAuthorityError = issuingAuthorityError
        )

        // All checks have already run, so an Invalid result lists every failing field at once, not
        // only the first one.
        return if (
            validationResult.documentNumberError == null &&
            validationResult.dateOfIssueError == null &&
            validationResult.effectiveDateError == null &&
            validationResult.issuingAuthorityError == null
        ) {
            ValidationResult.Valid
        } else {
            validationResult
        }
    }

    private fun isDocumentNumberValid(documentNumber: String): Int? {
        // Input made only of whitespace counts as blank and fails. Length counts every character,
        // including surrounding spaces, so 20 characters pass and 21 fail.
        return if (documentNumber.isNotBlank() && documentNumber.length <= RULE_DOCUMENT_NUMBER_MAX_LENGTH) {
            null
        } else {
            R.string.sofortident_data_edit_page_error_document_number
        }
    }

    private fun isIssuingAuthorityValid(issuingAuthority: String): Int? {
        return if (issuingAuthority.isNotBlank() && issuingAuthority.length <= RULE_AUTHORITY_MAX_LENGTH) {
            null
        } else {
            R.string.sofortident_data_edit_page_error_issuing_authority
        }
    }

    // Returns the error resource if the date can't be parsed or fails the check, otherwise null.
    private fun isDateValid(
        date: String,
        errorResource: Int,
        isValid: (Date) -> Boolean
    ): Int? {
        val dateObject = convertStringToDateUseCase.launch(date)
        // If the converter cannot parse the string, it returns null, the check is skipped and the
        // error resource is returned.
        return if (dateObject != null && isValid(dateObject)) {
            null
        } else {
            errorResource
        }
    }

    private fun Date.toCalendar(): Calendar {
        // The Calendar uses the device's default time zone, so which day a date falls on depends
        // on that zone.
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar
    }

    // Day-granular comparison: same day counts as after.
    private fun Calendar.isAfter(other: Calendar): Boolean {
        // Time of day is ignored here, and a greater year wins before day of year is looked at.
        // For example, a late day in one year is still before any day of the next year.
        return (this.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                this.get(Calendar.DAY_OF_YEAR) >= other.get(Calendar.DAY_OF_YEAR)) ||
                (this.get(Calendar.YEAR) > other.get(Calendar.YEAR))
    }

    // Day-granular comparison: same day counts as before.
    private fun Calendar.isBefore(other: Calendar): Boolean {
        return (this.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
                this.get(Calendar.DAY_OF_YEAR) <= other.get(Calendar.DAY_OF_YEAR)) ||
                (this.get(Calendar.YEAR) < other.get(Calendar.YEAR))
    }

    sealed interface ValidationResult {
        /**
         * Each field holds a string resource id, and null means that field passed.
         */
        data class Invalid(
            val documentTypeError: Int? = null,
            val documentNumberError: Int? = null,
            val citizenshipError: Int? = null,
            val dateOfIssueError: Int? = null,
            val effectiveDateError: Int? = null,
            val issuingAuthorityError: Int? = null,
        ) : ValidationResult

        object Valid : ValidationResult
    }

    companion object {
        const val RULE_DOCUMENT_NUMBER_MAX_LENGTH = 20
        const val RULE_AUTHORITY_MAX_LENGTH = 200
    }
}
