/*
 * Shows the general error string as a snackbar on the partner detail fragment whenever it receives
 * true; false shows nothing.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar

internal class ErrorMessageCollector(private val fragment: CashbackPartnerDetailFragment) {

    suspend fun collect(errorMessage: Boolean) {
        if (errorMessage) {
            val errorMessage = fragment.getString(R.string.general_error)
            fragment.showSnackbar(errorMessage)
        }
    }
}
