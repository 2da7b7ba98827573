/*
 * Describes navigation to the auto-ident loading destination as NavDirections, carrying four
 * string identifiers in the argument bundle. Equality and hashing cover all four fields.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.autoident

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

class NavigateToAutoIdentLoadingAction(
    private val unpairedPhoneNumberChangeUuid: String,
    private val companyId: String,
    private val transactionId: String,
    private val externalId: String
) : NavDirections {
    /**
     * The navigation graph matches the action by this resource id.
     */
    override val actionId = R.id.action_navigateUnpairedPhoneNumberAutoIdentLoadingFragment

    /**
     * A fresh Bundle is built on every access. The receiving side reads the values by these exact
     * key strings, as AutoIdentFragmentArgsFactory does for "unpairedPhoneNumberChangeUuid".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("unpairedPhoneNumberChangeUuid", unpairedPhoneNumberChangeUuid)
            result.putString("companyId", companyId)
            result.putString("transactionId", transactionId)
            result.putString("externalId", externalId)
            return result
        }

    /**
     * Combines the field hashes with the usual 31 multiplier in field order, so swapping two
     * different values changes the result.
     */
    override fun hashCode(): Int {
        var result = unpairedPhoneNumberChangeUuid.hashCode()
        result = 31 * result + companyId.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + externalId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigateUnpairedPhoneNumberAutoIdentLoadingFragment(unpairedPhoneNumberChangeUuid=$unpairedPhoneNumberChangeUuid, companyId=$companyId, transactionId=$transactionId, externalId=$externalId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class comparison is used, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as NavigateToAutoIdentLoadingAction

        if (this.unpairedPhoneNumberChangeUuid != other.unpairedPhoneNumberChangeUuid) return false
        if (this.companyId != other.companyId) return false
        if (this.transactionId != other.transactionId) return false
        if (this.externalId != other.externalId) return false

        return true
    }
}
