/*
 * Rebuilds the fragment's navigation arguments from a Bundle. It requires a non-null
 * loanContractUuid string and fails fast with IllegalArgumentException otherwise.
 */
package de.talrato.c24.loan.pages.insurance

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ResidualDebtInsuranceFragmentArgs(
    val loanContractUuid: String,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ResidualDebtInsuranceFragmentArgs {
            // The class loader is set before reading so the bundle's values can be unmarshalled
            // with this module's classes.
            bundle.setClassLoader(ResidualDebtInsuranceFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null fail with different messages; no default value
            // exists to fall back on.
            if (!bundle.containsKey("loanContractUuid")) {
                throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
            }
            val loanContractUuid = bundle.getString("loanContractUuid")
                ?: throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
            return ResidualDebtInsuranceFragmentArgs(loanContractUuid)
        }
    }
}
