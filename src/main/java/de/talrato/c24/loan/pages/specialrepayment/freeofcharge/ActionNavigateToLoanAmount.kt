/*
 * Navigation action to the loan amount destination, passing the possibly null
 * maximumSpecialRepayment as its only argument.
 */
package de.talrato.c24.loan.pages.specialrepayment.freeofcharge

import android.os.Bundle

import androidx.navigation.NavDirections

import de.c24.bankapp.R

data class ActionNavigateToLoanAmount(val maximumSpecialRepayment: String?) : NavDirections {
    override val actionId: Int = R.id.action_navigateToLoanAmount

    override val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle; a null amount is stored under the key as
            // null.
            val result = Bundle()
            result.putString("maximumSpecialRepayment", maximumSpecialRepayment)
            return result
        }
}
