/*
 * Gson-mapped, parcelable record of a closed account with an optional block of pocket styling,
 * whose safe log string carries only name and closing date.
 */
package de.talrato.c24.documentcenter.data

import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ClosedAccount(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("date_of_closure")
    val dateOfClosure: String,
    @SerializedName("custom_details")
    val pocketCustomDetails: ClosedPocketCustomDetails?,
) : Parcelable, SafeLoggable {
    /**
     * Leaves out the id and the custom details.
     */
    override fun getSafeLog(): String =
        "ClosedAccount(name=$name, dateOfClosure=$dateOfClosure)"
}
