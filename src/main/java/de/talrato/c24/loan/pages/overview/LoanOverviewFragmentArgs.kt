/*
 * Navigation arguments for the loan overview fragment, which carry the contract UUID. fromBundle
 * hands parsing and validation to one shared ArgsCompanion.
 */
package de.talrato.c24.loan.pages.overview

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class LoanOverviewFragmentArgs(
    @JvmField
    val loanContractUuid: String,
) : NavArgs {

    companion object {
        private val argsCompanion = ArgsCompanion()

        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanOverviewFragmentArgs {
            return argsCompanion.parseBundle(bundle)
        }
    }
}
