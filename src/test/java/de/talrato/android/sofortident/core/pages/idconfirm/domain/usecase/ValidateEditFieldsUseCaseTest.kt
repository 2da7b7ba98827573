/*
 * Checks that the edited ID fields come back either as Valid or as an Invalid that carries a
 * string resource for each failing field. The validator is built on the real date converter, so
 * dates are parsed the way the app parses them. Dates come from daysFromToday, so past and future
 * stay true on any day the tests run. The failing tests either break all four fields together or
 * copy validRequest with a single field changed.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldsRequest
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase.ValidationResult
import de.talrato.android.sofortident.sdk.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

// Confirm / edit the extracted ID data: the edited fields are checked before they are sent.
class ValidateEditFieldsUseCaseTest {

    private val useCase = ValidateEditFieldsUseCase(ConvertStringToDateUseCase())

    /**
     * Shifts today by the given number of days and formats it as dd.MM.yyyy; Calendar.add carries
     * over month and year ends, so -400 lands about thirteen months back.
     */
    private fun daysFromToday(days: Int): String {
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }
        return SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY).format(calendar.time)
    }

    /**
     * Issue date 400 days ago, expiry 400 days ahead; a copy that changes one field can fail only
     * on that field.
     */
    private val validRequest = UpdateDataFieldsRequest(
        documentNumber = "L01X00T47",
        dateOfIssue = daysFromToday(-400),
        effectiveDate = daysFromToday(400),
        issuingAuthority = "Stadt Berlin",
    )

    @Test
    fun `edited id data with a past issue date and a future expiry is valid`() {
        assertEquals(ValidationResult.Valid, useCase.launch(validRequest))
    }

    @Test
    fun `each broken field reports its own error`() {
        // A blank number, an issue date 30 days ahead, an expiry 30 days past and an authority of
        // 201 characters each have to give their own error.
        val result = useCase.launch(
            UpdateDataFieldsRequest(
                documentNumber = " ",
                dateOfIssue = daysFromToday(30),
                effectiveDate = daysFromToday(-30),
                issuingAuthority = "A".repeat(201),
            )
        )
        assertEquals(
            ValidationResult.Invalid(
                documentNumberError = R.string.sofortident_data_edit_page_error_document_number,
                dateOfIssueError = R.string.sofortident_data_edit_page_error_date_of_issue,
                effectiveDateError = R.string.sofortident_data_edit_page_error_effective_date,
                issuingAuthorityError = R.string.sofortident_data_edit_page_error_issuing_authority,
            ),
            result
        )
    }

    @Test
    fun `a date that is no calendar day is an error`() {
        // February 31st is no day of the calendar; the expected result names only the issue date,
        // so the other fields of validRequest still have to pass.
        val result = useCase.launch(validRequest.copy(dateOfIssue = "31.02.2020"))
        assertEquals(
            ValidationResult.Invalid(dateOfIssueError = R.string.sofortident_data_edit_page_error_date_of_issue),
            result
        )
    }
}
