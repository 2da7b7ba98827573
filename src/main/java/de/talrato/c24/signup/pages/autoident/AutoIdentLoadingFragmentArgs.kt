/*
 * Converts the auto-ident loading screen's navigation arguments to and from a Bundle, using fixed
 * string keys that both directions must share.
 */
package de.talrato.c24.signup.pages.autoident

import android.os.Bundle

import androidx.navigation.NavArgs

data class AutoIdentLoadingFragmentArgs(
    val companyId: String,
    val externalId: String,
    val transactionId: String,
    val hasBackButton: Boolean = false,
    val hasContactButton: Boolean = false,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoIdentLoadingFragmentArgs {
            val companyId = requireNotNull(bundle.getString("companyId")) {
                "Required argument \"companyId\" is missing"
            }
            val externalId = requireNotNull(bundle.getString("externalId")) {
                "Required argument \"externalId\" is missing"
            }
            val transactionId = requireNotNull(bundle.getString("transactionId")) {
                "Required argument \"transactionId\" is missing"
            }
            return AutoIdentLoadingFragmentArgs(
                companyId,
                externalId,
                transactionId,
                bundle.getBoolean("hasBackButton", false),
                bundle.getBoolean("hasContactButton", false),
            )
        }
    }

    /**
     * Writes all five values, so fromBundle(toBundle()) yields an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("hasBackButton", this.hasBackButton)
        result.putBoolean("hasContactButton", this.hasContactButton)
        result.putString("companyId", this.companyId)
        result.putString("externalId", this.externalId)
        result.putString("transactionId", this.transactionId)
        return result
    }
}
