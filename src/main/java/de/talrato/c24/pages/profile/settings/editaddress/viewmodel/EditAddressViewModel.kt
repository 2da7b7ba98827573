/*
 * Loads the user's stored home address into the address form and sends an edited address on to PIN
 * verification, unless a security lock value is set. onCreate sets the screen texts, refreshes the
 * user through AccountRepository and fills the form from the stored address. onAddressChanged and
 * onAddressValidated both overwrite currentAddress, the one piece of shared state.
 * onAddressValidated checks the security lock first: a positive value shows a message, otherwise
 * currentAddress is wrapped in an AccountItem for navigation. Reset and confirm only emit a close
 * event.
 */
package de.talrato.c24.pages.profile.settings.editaddress.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.CountryLookup
import de.talrato.c24.base.data.securityLock.SecurityLockDataSource
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PinVerificationEntryPoint
import de.talrato.c24.base.navigation.showMessageWithDefaults
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.LocaleDefaults
import kotlinx.coroutines.launch

/**
 * ViewModel to edit the home address.
 *
 * This ViewModel is used for editing existing addresses and always operates in editable mode.
 */
class EditAddressViewModel(
    app: Application,
    private val userRepository: AccountRepository,
    private val securityLockRepository: SecurityLockDataSource,
    addressRepository: AddressRepository,
    private val tempBlockHandler: DelayedActionScheduler,
    private val navigationDelegate: AppNavigator
) : AddressViewModel(app, addressRepository) {

    /** Address last entered in the form; handed on to the PIN verification. */
    private var currentAddress: AccountAddress? = null

    /** Event emitted once the stored address has been loaded into the form. */
    internal val saveCompletedEvent = MutableLiveData<Unit>()

    /** Event emitted on reset and on confirm. */
    internal val closeEvent = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * The city input stays editable, and the country input is not shown on this screen.
     */
    override fun isCityEditable() = true
    override val shouldShowCountry: Boolean = false

    /**
     * Reset and confirm behave the same: each call posts a new ConsumableValue to closeEvent, so
     * every call is a separate close event.
     */
    override fun onReset() {
        closeEvent.setValueOnMainThread(ConsumableValue(Unit))
    }

    override fun onConfirm() {
        closeEvent.setValueOnMainThread(ConsumableValue(Unit))
    }

    /**
     * The form's save button: the entered address is validated and, when it is valid and changed,
     * goes on to the PIN verification (onAddressValidated).
     */
    override fun onCountrySelected() = applyAddressToFields()

    /**
     * currentAddress is read again inside the coroutine after fetchSecurityLock returns, so an
     * address set by onAddressChanged during that wait is the one forwarded.
     */
    override fun onAddressValidated(address: AccountAddress) {
        currentAddress = address
        viewModelScope.launch {
            val securityState = securityLockRepository.fetchSecurityLock()
            // Only a positive value blocks navigation and is passed to showMessageWithDefaults.
            // For example, 0L goes on to PIN verification, while 30L shows the message with 30L.
            if (securityState > 0L) {
                tempBlockHandler.showMessageWithDefaults(securityState)
            } else {
                val input = AccountItem(currentAddress)
                navigationDelegate.navigateToPinVerification(input, PinVerificationEntryPoint.AddressChange)
            }
        }
    }

    override fun onAddressChanged(address: AccountAddress) {
        currentAddress = address
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // validationState receives the screen title here, and nextButtonLabel receives the save
        // text, so the shared form reads as an edit screen.
        validationState.setValueOnMainThread(app.getString(R.string.edit_address_title))
        nextButtonLabel.setValueOnMainThread(app.getString(R.string.save))

        viewModelScope.launch {
            // If refreshUser returns null, or the user has no address, the form stays empty and
            // saveCompletedEvent is not emitted.
            userRepository.refreshUser()?.userData?.address?.let { address ->
                val countryEnum = CountryLookup.fromCountryCode(address.country as String) ?: LocaleDefaults.germany

                // An unknown country code falls back to LocaleDefaults.germany. Each text field
                // must hold a non-null String, otherwise its cast throws inside the coroutine.
                populateFields(
                    AccountAddress(
                        additionalInformation = address.additionalInformation as String,
                        street = address.street as String,
                        streetNumber = address.streetNumber as String,
                        zipCode = address.zipCode as String,
                        city = address.city as String,
                        country = countryEnum
                    )
                )
                // This is emitted only after populateFields has run, so observers see a filled
                // form.
                saveCompletedEvent.setValueOnMainThread(Unit)
            }
        }
    }
}
