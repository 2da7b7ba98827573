/*
 * Handles a one-shot request to open the wallet app. It launches the wallet directly when the
 * fragment has a launch intent, and otherwise opens the app's store page.
 */
package de.talrato.c24.payment.cardsettings

import android.content.Intent
import android.net.Uri
import de.talrato.c24.base.lifecycle.ConsumableValue

internal class WalletActivationHandler(
    private val fragment: CardSettingsFragment
) : (ConsumableValue<Boolean>) -> Unit {

    override fun invoke(value: ConsumableValue<Boolean>) {
        if (!value.consumed) {
            // Consuming first ensures a redelivered event does not start the activity twice.
            value.consumed = true
            fragment.walletLaunchIntent?.let { intent ->
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                fragment.startActivity(intent)
            } ?: kotlin.run {
                // Without a launch intent, the wallet app's Play Store listing is opened in a VIEW
                // intent.
                val openPlayStoreIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.walletnfcrel")
                    )
                fragment.startActivity(openPlayStoreIntent)
            }
        }
    }
}
