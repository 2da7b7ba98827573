/*
 * Reacts to each wallet add result: true shows the fragment's add-to-wallet toast, and false shows
 * a snackbar with the fixed failure text. invoke only forwards to collect, which does the work.
 */
package de.talrato.c24.payment.cardsettings

import de.c24.bankapp.R
import de.talrato.c24.base.navigation.showSnackbar

class WalletAddResultCollector(private val fragment: CardSettingsFragment) : suspend (Boolean) -> Unit {
    /** Runs as the onEach action of the view model's action flow. */
    override suspend fun invoke(added: Boolean) = collect(added)

    suspend fun collect(added: Boolean) {
        if(added) {
            fragment.showAddToWalletToast()
        } else {
            showSnackbar(fragment, fragment.getString(R.string.card_settings_google_pay_add_to_wallet_fail))
        }
    }
}
