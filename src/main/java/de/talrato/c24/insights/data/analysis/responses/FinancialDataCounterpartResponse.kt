/*
 * Holds counterpart statistics that Gson parses from statisticsByCounterpart, turns them into an
 * AnalysisPartnerEntity for storage, and gives a log string that hides what each counterpart
 * contains.
 */
package de.talrato.c24.insights.data.analysis.responses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.database.AnalysisPartnerEntity
import kotlinx.parcelize.Parcelize

/**
 * Response with the statistics grouped by counterpart.
 */
@Parcelize
data class FinancialDataCounterpartResponse(
    @SerializedName("statisticsByCounterpart")
    private val partners: List<FinancialCounterpart>? = null,
) : SafeLoggable, Parcelable {
    fun toDatabaseModel(
        timeSpanType: TimeSpanType,
        internalIds: List<String>,
        externalIds: List<String>
    ): AnalysisPartnerEntity? {
        // A missing partner list returns null and builds no entity, while an empty list still
        // produces an entity.
        val counterParts = partners?.map(FinancialCounterpart::toAnalysisPartner)

        return counterParts?.let { AnalysisPartnerEntity(it, timeSpanType, internalIds, externalIds) }
    }

    /**
     * Each partner prints as a fixed placeholder, so two partners log as FinancialCounterpart(),
     * FinancialCounterpart(), and a null list prints null.
     */
    override fun getSafeLog(): String =
        "FinancialDataCounterpartResponse(partners='${partners?.joinToString { "FinancialCounterpart()" }}')"
}
