/*
 * One salary-split target sent when creating a rule, holding an id and a value as strings. It is
 * Parcelable and can be logged without showing either string.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalarySplitRuleRequestValue(
        @SerializedName("id") val id: String,
        @SerializedName("value") val value: String
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // Only the string lengths are reported. For example, id "7" with value "100" gives
        // idLength=1 and valueLength=3.
        return "Target: (idLength=${id.length}, valueLength=${value.length})"
    }
}
