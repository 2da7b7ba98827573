/*
 * On screen creation, launches a coroutine that stores the token in accountId and calls the
 * repository's consent update with false, keeping its reply in resetResponse.
 * contactSheetAvailable is true while that call runs.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.user.models.ResetUserAccountResponse
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.signup.data.SignUpRepository
import kotlinx.coroutines.launch

class TextAccountCreationPinResetViewModel(
    app: Application,
    private val signupRepository: SignUpRepository,
    val navigationDelegate: AppNavigator
) : NavigationViewModel(app) {
    override var trackingScreen: String = "pairedAccountReset2"
    var resetResponse: ResetUserAccountResponse? = null
    var accountId: String? = null

    /** The phone number of the sign-up, for the new PIN screen; empty when none is stored. */
    val phoneNumber: String get() = signupRepository.getPhoneNumber().orEmpty()

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        viewModelScope.launch {
            // A null token becomes an empty string, so accountId is non-null once this runs; until
            // the coroutine reaches it, accountId is still null.
            accountId = signupRepository.getToken() ?: ""
            try {
                contactSheetAvailable.value = true
                resetResponse = signupRepository.updateMarketingConsent(false)
                // Reached only when the call above returns; if it throws, contactSheetAvailable
                // stays true and resetResponse keeps its old value.
                contactSheetAvailable.value = false
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    }
}
