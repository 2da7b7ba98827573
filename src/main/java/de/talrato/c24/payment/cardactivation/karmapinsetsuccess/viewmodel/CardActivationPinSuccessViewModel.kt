/*
 * Keeps the physical card id read from the success screen's argument bundle, and when the user
 * confirms, navigates back to the card settings for that card. onCreate must run before onDone.
 */
package de.talrato.c24.payment.cardactivation.karmapinsetsuccess.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.KarmaCardActivationPinSetSuccessFragmentArgs
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.fromBundle
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen.KarmaPinSetSuccessCallback

class CardActivationPinSuccessViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator
) : BasePageViewModel(app),
    KarmaPinSetSuccessCallback {

    /**
     * Stays 0 until onCreate stores the real id, so an onDone before onCreate navigates with card
     * id 0.
     */
    private var cardId: Long = 0L

    override fun onDone() {
        // The navigation call runs inside a job started in viewModelScope.
        launchSingleJob(viewModelScope) {
            navigationDelegate.navigateBackToCardSettings(cardId)
        }
    }

    override fun onCreate(bundle: Bundle) {
        cardId = KarmaCardActivationPinSetSuccessFragmentArgs.fromBundle(bundle).physicalCardId
    }
}
