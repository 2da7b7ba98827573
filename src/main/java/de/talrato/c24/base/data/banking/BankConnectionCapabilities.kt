/*
 * Carries four optional flags about what may be done with a bank connection, read by Gson and
 * parcelable, with value equality written by hand. The flags are private and no getters are
 * declared, so the members shown reach them only through getSafeLog, toString, equals and
 * hashCode.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
class BankConnectionCapabilities(
    @SerializedName("detailsViewable")
    private val detailsViewable: Boolean?,
    @SerializedName("deletable")
    private val deletable: Boolean?,
    @SerializedName("autoUpdateConfigurable")
    private val autoUpdateConfigurable: Boolean?,
    @SerializedName("editable")
    private val editable: Boolean?,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "BankConnectionCapabilities(detailsViewable=$detailsViewable, deletable=$deletable, autoUpdateConfigurable=$autoUpdateConfigurable, editable=$editable)"

    /**
     * Null and false are not equal here, so a flag missing from the response does not match one
     * sent as false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BankConnectionCapabilities) return false

        return detailsViewable == other.detailsViewable &&
            deletable == other.deletable &&
            autoUpdateConfigurable == other.autoUpdateConfigurable &&
            editable == other.editable
    }

    override fun hashCode(): Int {
        // Null counts as 0: with only detailsViewable set to true the result is 1231 * 31^3 =
        // 36672721, and with all four null it is 0.
        var result = detailsViewable?.hashCode() ?: 0
        result = 31 * result + (deletable?.hashCode() ?: 0)
        result = 31 * result + (autoUpdateConfigurable?.hashCode() ?: 0)
        result = 31 * result + (editable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BankConnectionCapabilities(detailsViewable=$detailsViewable, deletable=$deletable, autoUpdateConfigurable=$autoUpdateConfigurable, editable=$editable)"
}
