/*
 * Pairing variant of the security-text screen: onCreate reads the phone number and pairing UUID
 * from the fragment arguments, and navigateTo passes both on to the card-code step. Logging out
 * here only navigates back.
 */
package de.talrato.c24.pages.pairing.textnecessary.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.pairing.textnecessary.PairingTextNecessaryFragmentArgs
import de.talrato.c24.security.pages.securitytext.viewmodel.SecurityTextViewModel

class PairingTextNecessaryViewModel(
    app: Application
) : SecurityTextViewModel(app) {
    override var trackingScreen = "pairingStart"
    private lateinit var pairingUuid: String
    private lateinit var phoneNumber: String

    override fun logout(navigationDelegate: AppNavigator) {
        navigateBack(navigationDelegate)
    }

    override fun navigateTo(navigationDelegate: AppNavigator) {
        navigationDelegate.navigateToPairingCardCode(phoneNumber, pairingUuid)
    }

    /**
     * onCreate must run before navigateTo, because reading either lateinit field before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val args = PairingTextNecessaryFragmentArgs.fromBundle(bundle)

        phoneNumber = args.phoneNumber
        pairingUuid = args.pairingUuid
    }
}
