/*
 * Describes navigation to the month screen with a year and a month, both strings; each read of
 * arguments builds a new Bundle keyed "year" and "month".
 */
package de.talrato.c24.account.pages.interestCenter.main

import android.os.Bundle
import androidx.navigation.NavDirections
import de.c24.bankapp.R

internal data class ActionNavigateToInterestCenterMonthFragment(
    val year: String,
    val month: String
) : NavDirections {
    override val actionId: Int = R.id.action_NavigateToInterestCenterMonthFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("year", year)
            putString("month", month)
        }
}
