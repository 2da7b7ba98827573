/*
 * Backs the password reset information screen. onCreate reads the entry point from the bundle. The
 * next button starts the ident check and routing, which use the repository and navigator given to
 * the constructor.
 */
package de.talrato.c24.security.pages.passwordreset.information.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.security.data.videoident.VideoIdentRepository
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.passwordreset.information.PasswordResetInformationArgs

class PasswordResetInformationViewModel(
    app: Application,
    val accountIdentRepository: VideoIdentRepository,
    val securityNavigationDelegate: SecurityNavigator,
) : NavigationViewModel(app) {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var entryPoint: PasswordResetEntryPoint

    /**
     * Entry points in this set lead to card code entry after the ident check; every other entry
     * point goes straight to new password entry.
     */
    val cardCodeEntryPoints = setOf(
        PasswordResetEntryPoint.PinResetFromMoneyTransfer,
        PasswordResetEntryPoint.PinResetFromInvestmentOfferingMoneyTransfer,
        PasswordResetEntryPoint.PasswordResetFromInvestmentOfferingMoneyTransferPayIn,
    )

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        entryPoint = PasswordResetInformationArgs.fromBundle(bundle!!).entryPoint
    }

    /**
     * The next button: on to card code or new password entry once no identification is pending.
     */
    fun onNextClicked() {
        // navigateAfterIdentCheck is a suspend extension, so it has to run inside the coroutine
        // started here.
        launchSingleJob { navigateAfterIdentCheck() }
    }
}
