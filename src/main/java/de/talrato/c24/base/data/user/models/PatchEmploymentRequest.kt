/*
 * Holds the employment branch id and craftsman flag for a Gson-serialized, parcelable update
 * request.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchEmploymentRequest(
    @SerializedName("employment_branch_id")
    private val branchId: Int?,
    @SerializedName("employment_craftsman")
    private val isCraftsman: Boolean?,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // Both fields are nullable and print as null when absent, for example
        // "PatchEmploymentRequest(branchId=null, isCraftsman=true)".
        return buildString {
            append("PatchEmploymentRequest(")
            append("branchId=$branchId, ")
            append("isCraftsman=$isCraftsman")
            append(')')
        }
    }
}
