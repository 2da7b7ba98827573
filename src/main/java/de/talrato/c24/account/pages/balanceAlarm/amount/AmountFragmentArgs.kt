/*
 * Reads the account number handed to the balance-alarm amount screen from its navigation bundle.
 */
package de.talrato.c24.account.pages.balanceAlarm.amount

import android.os.Bundle
import androidx.navigation.NavArgs

data class AmountFragmentArgs(val accountNumber: String) : NavArgs {

    override fun toString(): String = "BalanceAlarmAmountFragmentArgs(accountNumber=$accountNumber)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AmountFragmentArgs {
            // A missing or null accountNumber entry aborts with IllegalArgumentException instead
            // of creating args without an account.
            val accountNumber = bundle.getString("accountNumber")
                ?: throw IllegalArgumentException("Required argument \"accountNumber\" is missing")
            return AmountFragmentArgs(accountNumber)
        }

    }

}
