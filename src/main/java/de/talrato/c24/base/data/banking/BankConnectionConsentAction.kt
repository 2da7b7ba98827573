/*
 * Holds the optional badge and call-to-action labels of a bank connection's consent action, read
 * by Gson and parcelable. The labels are private and surface only through logging, toString and
 * equality.
 */
package de.talrato.c24.base.data.banking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
class BankConnectionConsentAction(
    @SerializedName("badgeLabel")
    private val badgeLabel: String?,
    @SerializedName("badgeDescription")
    private val badgeDescription: String?,
    @SerializedName("ctaLabel")
    private val ctaLabel: String?,
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String =
        "BankConnectionConsentAction(badgeLabel=$badgeLabel, badgeDescription=$badgeDescription, ctaLabel=$ctaLabel)"

    /**
     * Two actions are equal only when all three labels match, with two nulls counting as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BankConnectionConsentAction) return false

        return badgeLabel == other.badgeLabel &&
            badgeDescription == other.badgeDescription &&
            ctaLabel == other.ctaLabel
    }

    override fun hashCode(): Int {
        // With all labels null the hash is 0; with only ctaLabel set, it equals that string's
        // hash.
        var result = badgeLabel?.hashCode() ?: 0
        result = 31 * result + (badgeDescription?.hashCode() ?: 0)
        result = 31 * result + (ctaLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BankConnectionConsentAction(badgeLabel=$badgeLabel, badgeDescription=$badgeDescription, ctaLabel=$ctaLabel)"
}
