/*
 * Navigation arguments for the residual debt revocation overview, holding the required loan
 * contract UUID and rebuilding it from a Bundle.
 */
package de.talrato.c24.loan.pages.revokeResidualDebt.overview

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RevokeResidualDebtOverviewFragmentArgs(
    public val loanContractUuid: String,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RevokeResidualDebtOverviewFragmentArgs {
            bundle.setClassLoader(RevokeResidualDebtOverviewFragmentArgs::class.java.classLoader)
            // A missing key throws IllegalArgumentException here, while a key stored with a null
            // value passes this check and fails at requireNotNull below.
            if (!bundle.containsKey("loanContractUuid")) {
                throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
            }
            val loanContractUuid: String?
            loanContractUuid = bundle.getString("loanContractUuid")
            requireNotNull(loanContractUuid) {
                "Argument \"loanContractUuid\" is marked as non-null but was passed a null value."
            }
            return RevokeResidualDebtOverviewFragmentArgs(loanContractUuid)
        }
    }
}
