/*
 * Each Unit signal it receives shows the general error string as a snackbar; the value itself is
 * ignored.
 */
package de.talrato.c24.insights.pages.budgets.create

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar

class GeneralErrorSnackbarCollector(
    private val fragment: BudgetCreateFragment,
) {
    suspend fun collect(value: Unit) {
        fragment.showSnackbar(fragment.getString(R.string.general_error))
    }
}
