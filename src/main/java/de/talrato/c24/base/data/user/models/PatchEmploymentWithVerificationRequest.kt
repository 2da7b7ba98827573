/*
 * Combines an employment value, branch id and craftsman flag with an optional PIN or biometric
 * token in one Gson-serialized, parcelable request body.
 */
package de.talrato.c24.base.data.user.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.AccountEmployment
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatchEmploymentWithVerificationRequest(
    @SerializedName("employment")
    private val employment: AccountEmployment?,
    @SerializedName("employment_branch_id")
    private val branchId: Int?,
    @SerializedName("employment_craftsman")
    private val isCraftsman: Boolean?,
    @SerializedName("pin")
    private val pin: String?,
    @SerializedName("biometric_token")
    private val biometricToken: String?,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // Only the three employment fields are logged; pin and biometricToken are left out, and
        // employment appears through its own string form.
        return "PatchEmploymentWithVerificationRequest(\n" +
                "employment=$employment " +
                "branchId=$branchId, " +
                "isCraftsman=$isCraftsman " +
                "\n)"
    }
}
