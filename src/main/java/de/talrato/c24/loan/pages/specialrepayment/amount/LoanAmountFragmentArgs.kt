/*
 * Carries the amount screen's single navigation argument, a nullable maximum special repayment
 * string, and rebuilds it from a Bundle.
 */
package de.talrato.c24.loan.pages.specialrepayment.amount

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoanAmountFragmentArgs(
    val maximumSpecialRepayment: String?,
) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanAmountFragmentArgs {
            bundle.classLoader = LoanAmountFragmentArgs::class.java.classLoader
            val __maximumSpecialRepayment: String?
            if (bundle.containsKey("maximumSpecialRepayment")) {
                __maximumSpecialRepayment = bundle.getString("maximumSpecialRepayment")
            } else {
                throw IllegalArgumentException("Required argument \"maximumSpecialRepayment\" is missing and does not have an android:defaultValue")
            }
            return LoanAmountFragmentArgs(
                maximumSpecialRepayment = __maximumSpecialRepayment,
            )
        }
    }
}
