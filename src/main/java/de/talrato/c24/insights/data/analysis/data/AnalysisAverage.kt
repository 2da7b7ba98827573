/*
 * Gson-mapped, parcelable holder for a quarter string, whose safe log shows only the class name
 * and keeps the quarter out.
 */
package de.talrato.c24.insights.data.analysis.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalysisAverage(
    @SerializedName("quarter")
    private val quarter: String
) : Parcelable, SafeLoggable {

    override fun getSafeLog(): String =
        "AnalysisAverage()"
}
