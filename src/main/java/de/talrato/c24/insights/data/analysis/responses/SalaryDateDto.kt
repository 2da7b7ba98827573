/*
 * Holds the salaryDate string that Gson parses from a response and prints it in full in its safe
 * log.
 */
package de.talrato.c24.insights.data.analysis.responses

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SalaryDateDto(
    @SerializedName("salaryDate") val salaryDate: String
) : SafeLoggable {

    override fun getSafeLog(): String {
        return "SalaryDto(startDate=$salaryDate)"
    }
}
