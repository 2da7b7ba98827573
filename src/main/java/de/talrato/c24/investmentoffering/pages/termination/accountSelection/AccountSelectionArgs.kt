/*
 * Navigation arguments holding one account number, rebuilt from a Bundle by fromBundle; toString
 * reports the class as TerminationAccountSelectionFragmentArgs.
 */
package de.talrato.c24.investmentoffering.pages.termination.accountSelection

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountSelectionArgs(
    val accountNumber: String
) : NavArgs {

    override fun toString(): String = "TerminationAccountSelectionFragmentArgs(accountNumber=$accountNumber)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSelectionArgs {
            bundle.classLoader = AccountSelectionArgs::class.java.classLoader
            // The non-null assertion makes a bundle without an accountNumber string throw a
            // NullPointerException here.
            return AccountSelectionArgs(
                bundle.getString("accountNumber")!!
            )
        }
    }
}
