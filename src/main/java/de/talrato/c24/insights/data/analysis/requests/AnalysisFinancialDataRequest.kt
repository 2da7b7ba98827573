package de.talrato.c24.insights.data.analysis.requests

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.base.util.timespan.TimeSpanType

/**
 * Gson writes the timespan key from timeSpanType. Omitted start and end default to null, and null
 * lists log as "null" rather than empty.
 */
data class AnalysisFinancialDataRequest(
    @SerializedName("start") private val start: String? = null,
    @SerializedName("end") private val end: String? = null,
    @SerializedName("timespan") private val timeSpanType: TimeSpanType?,
    @SerializedName("internalIds") private val internalIds: List<String>?,
    @SerializedName("externalIds") private val externalIds: List<String>?,
) : SafeLoggable {

    /**
     * Each ID list is printed comma-separated through joinToString.
     */
    override fun getSafeLog(): String {
        return "AnalysisCashFlowRequest(" +
            "start='$start', " +
            "end='$end', " +
            "timeSpanType='$timeSpanType', " +
            "internalIds=${internalIds?.joinToString()}, " +
            "externalIds=${externalIds?.joinToString()}" +
            ")"
    }
}
