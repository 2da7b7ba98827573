/*
 * Turns a navigation Bundle into LoanOverviewFragmentArgs and throws IllegalArgumentException when
 * loanContractUuid is absent or null.
 */
package de.talrato.c24.loan.pages.overview

import android.os.Bundle

class ArgsCompanion {
    fun parseBundle(bundle: Bundle): LoanOverviewFragmentArgs {
        bundle.setClassLoader(LoanOverviewFragmentArgs::class.java.classLoader)
        val __loanContractUuid: String?
        if (bundle.containsKey("loanContractUuid")) {
            __loanContractUuid = bundle.getString("loanContractUuid")
            // A present key can still hold null, so containsKey alone does not prove a usable
            // value.
            if (__loanContractUuid == null) {
                throw IllegalArgumentException("Argument \"loanContractUuid\" is marked as non-null but was passed a null value.")
            }
        } else {
            throw IllegalArgumentException("Required argument \"loanContractUuid\" is missing and does not have an android:defaultValue")
        }
        return LoanOverviewFragmentArgs(__loanContractUuid)
    }
}
