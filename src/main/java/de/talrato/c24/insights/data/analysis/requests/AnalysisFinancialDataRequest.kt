package de.talrato.c24.insights.data.analysis.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.base.util.timespan.TimeSpanType

/**
 * Gson writes the timespan key from timeSpan. Omitted start and end default to null, and null
 * lists log as "null" rather than empty.
 */
data class AnalysisFinancialDataRequest(
    @SerializedName("start") private val startDate: String? = null,
    @SerializedName("end") private val endDate: String? = null,
    @SerializedName("timespan") private val timeSpan: TimeSpanType?,
    @SerializedName("internalIds") private val internalAccountIds: List<String>?,
    @SerializedName("externalIds") private val externalAccountIds: List<String>?,
) : SafeLoggable {

    /**
     * Each ID list is printed comma-separated through joinToString.
     */
    override fun getSafeLog(): String {
        return "AnalysisCashFlowRequest(" +
            "start='$startDate', " +
            "end='$endDate', " +
            "timeSpanType='$timeSpan', " +
            "internalIds=${internalAccountIds?.joinToString()}, " +
            "externalIds=${externalAccountIds?.joinToString()}" +
            ")"
    }
}
