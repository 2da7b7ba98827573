/*
 * Carries the one navigation argument of the loan detail screen and rebuilds it from a Bundle.
 * fromBundle accepts only a bundle whose loanContractUuid key exists and holds a non-null string;
 * it throws IllegalArgumentException in either other case.
 */
package de.talrato.c24.loan.pages.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the loan detail screen
 */
public data class LoanDetailFragmentArgs (
    val loanContractUuid: String,
) : NavArgs {

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): LoanDetailFragmentArgs {
            bundle.classLoader = LoanDetailFragmentArgs::class.java.classLoader
            val loanContractUuid : String?
            if (bundle.containsKey("loanContractUuid")) {
                loanContractUuid = bundle.getString("loanContractUuid")
                if (loanContractUuid == null) {
                    throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
            }
            return LoanDetailFragmentArgs(loanContractUuid)
        }
    }
}
