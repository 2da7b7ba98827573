/*
 * Holds the error types Gson parses from the errors key of a salary filter error body.
 */
package de.talrato.c24.insights.data.analysis.error

import com.google.gson.annotations.SerializedName

data class SalaryFilterErrorResponse(
    @SerializedName("errors")
    val errors: List<SalaryFilterErrorType>
) {
    /**
     * Only the first error is checked, and an empty list makes first() throw.
     */
    fun hasInvalidSalaryTimespan() = errors.first().let { it == SalaryFilterErrorType.INVALID_SALARY_TIMESPAN }
}
