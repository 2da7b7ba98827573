/*
 * Navigation action that passes an offer id and an investment amount to its destination as string
 * arguments.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

data class ActionInvestmentAmountFragment(val offerId: String, val investmentAmount: String) : NavDirections {

	override val actionId: Int = R.id.action_investmentAmountFragment
	/**
	 * Recomputed on each access, so each navigation gets its own Bundle.
	 */
	override val arguments: Bundle
		get() = Bundle().apply {
			putString("offerId", offerId)
			putString("investmentAmount", investmentAmount)
		}
}
