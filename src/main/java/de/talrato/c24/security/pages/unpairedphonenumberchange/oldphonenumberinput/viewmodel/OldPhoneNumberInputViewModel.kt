/*
 * Handles the step where the user types their current phone number before changing it. The class
 * builds on PhoneNumberInputViewModel and uses the base class's phoneErrorMessage, tracker and
 * app. Each change to the input is checked. Empty input shows a format error. Any other input is
 * formatted and compared with the phone number in the current account data, and only a match moves
 * on to the new-number screen. onResumed refreshes the account data, so the comparison can use
 * up-to-date values.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.viewmodel

import kotlinx.coroutines.flow.first
import android.app.Application
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackSelectEvent
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel
import kotlinx.coroutines.launch

class OldPhoneNumberInputViewModel(
    app: Application,
    contentRepository: ContentRepository,
    phoneNumberRepository: PhoneNumberStore,
    val userRepository: AccountRepository,
    val navigationDelegate: AppNavigator,
    val securityNavigationDelegate: SecurityNavigator,
    val phoneNumberHelper: PhoneNumberValidator
) : PhoneNumberInputViewModel(app, contentRepository, phoneNumberRepository) {

    /**
     * The same literal is passed to trackSelectEvent in trackPrefixSelection, so change both
     * together.
     */
    override var trackingScreen: String = "changePhoneNumberUnpairedOldNumber"

    val errorMessage = MutableLiveData<String>()

    /**
     * Shows a format error for empty input, otherwise checks the entered number
     */
    override fun onPhoneNumberChanged(internationalCallPrefix: String, editable: Editable?) {
        // A null or empty field sets the error and never starts the comparison coroutine.
        if (editable == null || editable.isEmpty()) {
            phoneErrorMessage.setValue(
                app.getString(R.string.change_phonenumber_new_phonenumber_error_format)
            )
        } else viewModelScope.launchSingleJob {
            val phoneNumber = phoneNumberHelper.formatPhoneNumber(internationalCallPrefix, editable.toString())
            // first() takes only the current emission of the flow. If the user data or its phone
            // number is null, the comparison fails unless the formatted number is null too. A
            // mismatch does nothing here and sets no error.
            if (phoneNumber == userRepository.userDataFlow().first()?.userData?.phoneNumber) {
                securityNavigationDelegate.navigateToUnpairedChangeNumberNewNumber(phoneNumber.toString())
            }
        }
    }

    override fun trackPrefixSelection(prefix: String) {
        trackSelectEvent(
            tracker,
            "changePhoneNumberUnpairedOldNumber",
            prefix,
            "choosePrimaryPhoneNumber",
        )
    }
    override fun onResumed() {
        super.onResumed()
        // Runs on every resume in its own coroutine, so onResumed returns without waiting for the
        // refresh.
        viewModelScope.launch {
            userRepository.refreshUser()
        }
    }
}
